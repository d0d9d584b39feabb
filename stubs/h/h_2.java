// androidx.appcompat.app.AppCompatActivity under the shrunk name that the decompiled screens extend.
package h;

import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends AppCompatActivity {
}
