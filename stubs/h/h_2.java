// androidx.appcompat.app.AppCompatActivity under the short name that the app's screens extend.
package h;

import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends AppCompatActivity {
}
