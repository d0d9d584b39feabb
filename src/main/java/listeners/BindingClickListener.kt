/*
 * A click listener that holds the category screen's binding.
 */
package listeners

import android.view.View
import app.databinding.ActivityCategoryBinding

/** The category screen's clear button: empties the link field. */
class BindingClickListener(private val kind: Int, private val binding: ActivityCategoryBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        // Setting an empty string still notifies any TextWatcher on urlField.
        binding.urlField.setText("")
    }
}
