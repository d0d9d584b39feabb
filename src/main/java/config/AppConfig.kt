/*
 * Holds the whole app's settings as one process-wide mutable singleton. Each field starts at false
 * or an empty string and keeps that value until a writer replaces it, such as the remote settings
 * copy or the purchase code. Every reader sees the same fields, so a change made on one screen is
 * seen at once by all the others. @JvmField exposes each property as a plain static field, so Java
 * code reads and writes AppConfig.field directly with no getter or setter.
 */
package config

/**
 * The app's settings and flags, one holder for every screen. The ad unit ids and ad flags are
 * filled from remote settings (RemoteConfigManager copies each remote key into the field of the
 * same name); their shipped defaults are in res/xml/remote_config_defaults.xml. isPurchased is the
 * one purchase flag: every "premium" and "ads disabled" check reads it.
 */
object AppConfig {
    /**
     * storePremium sets this to true. While the premium screen is visible, observePremium keeps it
     * equal to the stored premium state. It starts false, so until either runs, every check reads
     * the app as not purchased.
     */
    @JvmField var isPurchased = false
    @JvmField var howToDownloadSeen = false

    /**
     * These plain flags and strings are kept exactly as they are written. This object neither
     * validates nor interprets them, so any check of the string values falls to their readers.
     */
    @JvmField var isNewUser = false
    @JvmField var consentRequired = false
    @JvmField var buttonEnabled = false
    @JvmField var bannerPosition = ""
    @JvmField var adPositionKey = ""
    @JvmField var interstitialMode = ""
    @JvmField var fallbackLabel = ""
    @JvmField var showRatingDialog = false

    /**
     * Every ad flag starts false, so a read that happens before the remote values are copied in
     * gets the disabled value.
     */
    @JvmField var adsEnabled = false
    @JvmField var adaptiveBannerEnabled = false
    @JvmField var appOpenAdEnabled = false
    @JvmField var bannerAdEnabled = false
    @JvmField var showBannerAd = false
    @JvmField var useNativeBottomAd = false
    @JvmField var nativeAdEnabled = false
    @JvmField var nativeAdsEnabled = false
    @JvmField var interstitialAdEnabled = false
    @JvmField var interstitialEnabled = false
    @JvmField var rewardedAdEnabled = false
    @JvmField var splashAdEnabled = false
    @JvmField var exitAdEnabled = false
    @JvmField var mainAdEnabled = false
    @JvmField var languageAdEnabled = false
    @JvmField var languageNativeAdEnabled = false
    @JvmField var languageRefreshEnabled = false
    @JvmField var languageRefreshAdEnabled = false
    @JvmField var fromSettingsAdEnabled = false
    @JvmField var settingsAdEnabled = false
    @JvmField var settingsNativeAdEnabled = false
    @JvmField var preMainNativeEnabled = false
    @JvmField var historyAdEnabled = false
    @JvmField var downloadAdEnabled = false
    @JvmField var tutorialAdEnabled = false
    @JvmField var previewAdEnabled = false
    @JvmField var shareAdEnabled = false
    @JvmField var saveAdEnabled = false
    @JvmField var notificationAdEnabled = false
    @JvmField var drawerAdEnabled = false
    @JvmField var resultAdEnabled = false

    // Category screen: show an interstitial before the preview of platform 0..5
    @JvmField var categoryAd0 = false
    @JvmField var categoryAd1 = false
    @JvmField var categoryAd2 = false
    @JvmField var categoryAd3 = false
    @JvmField var categoryAd4 = false
    @JvmField var categoryAd5 = false

    // Main screen: show an interstitial before opening category tile 1..5
    @JvmField var categoryKey1 = false
    @JvmField var categoryKey2 = false
    @JvmField var categoryKey3 = false
    @JvmField var categoryKey4 = false
    @JvmField var categoryKey5 = false

    // Preview screen: save without the interstitial for download option 1..6 and the default
    @JvmField var skipOneAd = false
    @JvmField var skipTwoAd = false
    @JvmField var skipThreeAd = false
    @JvmField var skipFourAd = false
    @JvmField var skipFiveAd = false
    @JvmField var skipSixAd = false
    @JvmField var skipDefaultAd = false

    /**
     * Unit ids start as empty strings and hold only what the remote copy writes. This object keeps
     * no second source for them.
     */
    @JvmField var appOpenAdUnitId = ""
    @JvmField var splashAdUnitId = ""
    @JvmField var bannerAdUnitId = ""
    @JvmField var bannerTopAdUnit = ""
    @JvmField var bannerTopAdUnitId = ""
    @JvmField var bottomBannerAdUnitId = ""
    @JvmField var interstitialAdId = ""
    @JvmField var interstitialAdUnitId = ""
    @JvmField var nativeAdUnit = ""
    @JvmField var nativeAdUnitId = ""
    @JvmField var mainAdUnitId = ""
    @JvmField var mainNativeAdId = ""
    @JvmField var languageAdId = ""
    @JvmField var languageAdUnitId = ""
    @JvmField var languageNativeAdId = ""
    @JvmField var languageNativeAdUnitId = ""
    @JvmField var nativeLanguage = ""
    @JvmField var nativeLanguageRefresh = ""
    @JvmField var fromSettingsAdId = ""
    @JvmField var howToDownloadAdUnitId = ""
    @JvmField var howToDownloadBannerUnitId = ""
    @JvmField var categoryAdUnitId0 = ""
    @JvmField var categoryAdUnitId1 = ""
    @JvmField var categoryAdUnitId2 = ""
    @JvmField var categoryAdUnitId3 = ""
    @JvmField var categoryAdUnitId4 = ""
    @JvmField var categoryAdUnitId5 = ""
    @JvmField var adUnitOne = ""
    @JvmField var adUnitTwo = ""
    @JvmField var adUnitThree = ""
    @JvmField var adUnitFour = ""
    @JvmField var adUnitFive = ""
    @JvmField var adUnitSix = ""
    @JvmField var adUnitDefault = ""
}
