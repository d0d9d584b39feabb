package billing

/** The splash screen's slot for a billing wrapper; the splash keeps none (it runs its purchase check itself). */
class PurchaseManager
