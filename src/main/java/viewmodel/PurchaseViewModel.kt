package viewmodel

import androidx.lifecycle.ViewModel

/** The splash screen's view model; it holds nothing yet. */
class PurchaseViewModel : ViewModel()
