/*
 * Shows a one-time-purchase screen: it builds the layout, runs an image carousel that scrolls on
 * its own, and drives a Play Billing client through connecting, querying, buying and the steps
 * after a purchase. onCreate must run first, because it creates the binding, the analytics
 * instance and the billing client that the other methods read. A single main-thread Handler posts
 * the auto-scroll runnable on resume and removes it on pause and on destroy. Purchase results
 * reach a PurchaseListener, and another is used for the query on resume. onPurchaseSuccess
 * launches background post-purchase work and then restarts the app at SplashActivity.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase;

import com.android.billingclient.api.QueryPurchasesParams;

import locale.LocaleContextHelper;

import androidx.viewbinding.ViewBindings;

import kotlin.collections.CollectionsKt;

import androidx.core.view.ViewCompat;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import app.purchase.BillingClickListener;
import purchase.ObservePurchasesCoroutine;
import purchase.PostPurchaseCoroutine;
import app.purchase.PurchaseListener;
import app.purchase.ScaleTransformer;

import app.gallery.GalleryAdapter;

import pagechange.PageChangeCallback;

import connection.ConnectionCallback;

import config.AppConfig;

import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.BackPressCallback;
import callbacks.AutoScrollRunnable;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import databinding.ActivityBillingBinding;

import handlers.WindowInsetsHandler;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;


/**
 * Helper objects built in the constructor receive this activity, so they can read its public
 * fields and call its public methods, such as onPurchaseSuccess, showToast and refreshPurchases.
 */
public final class BillingActivity extends AppCompatActivity {
    public static final int initialPage = 0;
    public ActivityBillingBinding binding;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Null until onCreate gets past all its view checks, which is why onDestroy and onResume test
     * it before use.
     */
    public BillingClient billingClient;
    /**
     * Nothing in this class assigns it; it is public so that helpers holding this activity can
     * store the product's details there.
     */
    public ProductDetails productDetails;

    // ==================== PRODUCT IDs ====================
    // One-time purchase product ID
    public final String productId = "buy_one_time";
    /**
     * Drawable resource IDs for the carousel, in page order; GalleryAdapter receives this list, so
     * its size sets the page count, which is three here.
     */
    public final List pageImages = CollectionsKt.listOf(new Integer[]{2131231129, 2131231127, 2131231128});
    /**
     * Nothing in this class writes it, so it can change only through objects that were handed this
     * activity, such as the auto-scroll runnable and the page-change callback.
     */
    public int pageIndex;
    /**
     * Delay in milliseconds before the first auto-scroll step after each resume.
     */
    public final long autoScrollDelay = 1000L;
    /**
     * Bound to the main looper, so the posted runnable runs on the UI thread, where the ViewPager2
     * can be touched.
     */
    public final Handler handler;
    /**
     * Built once and reused, so removeCallbacks in onPause and onDestroy matches the instance that
     * onResume posted.
     */
    public final AutoScrollRunnable autoScrollRunnable;
    /**
     * Registered as the billing client's purchases-updated listener in onCreate; the query in
     * onResume uses a separate instance.
     */
    public final PurchaseListener purchaseListener;

    public BillingActivity() {
        // Created in the constructor, not in onCreate, so the handler exists even when onCreate
        // throws before it finishes; onDestroy still calls removeCallbacks on it.
        this.handler = new Handler(Looper.getMainLooper());
        this.autoScrollRunnable = new AutoScrollRunnable(16, this);
        this.purchaseListener = new PurchaseListener(this);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context here applies the app's locale before any resources are loaded,
        // so getString and the inflated layout use it.
        super.attachBaseContext(LocaleContextHelper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root view becomes the content view itself, through
        // setContentView further down.
        View view = this.getLayoutInflater().inflate(2131558428, null, false);

        int id;
        TextView continueButton, textView6, textView5;
        ImageFilterView closeButton;
        MaterialTextView restoreButton, purchaseButton;
        ConstraintLayout root;
        ViewPager2 vpAds;

        // Each nested check looks up one required child view; findChildViewById returns null when
        // the layout lacks it. Views that are checked but not stored still have to exist, or
        // creation fails.
        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131361922) != null) {
            if ((continueButton = (TextView) ViewBindings.findChildViewById(view, 2131361935)) != null) {
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361985) != null) {
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361986) != null) {
                        if ((Guideline) ViewBindings.findChildViewById(view, 2131362156) != null) {
                            if ((Guideline) ViewBindings.findChildViewById(view, 2131362157) != null) {
                                if ((closeButton = (ImageFilterView) ViewBindings.findChildViewById(view, 2131362185)) != null) {
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362239) != null) {
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362254) != null) {
                                            // The inflated root must be a ConstraintLayout, or
                                            // this cast throws a ClassCastException before any
                                            // later view is checked.
                                            root = (ConstraintLayout) view;
                                            if ((restoreButton = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362386)) != null) {
                                                if ((ScrollView) ViewBindings.findChildViewById(view, 2131362424) != null) {
                                                    if ((purchaseButton = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362505)) != null) {
                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362560) != null) {
                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362568) != null) {
                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131362574) != null) {
                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362575) != null) {
                                                                        if ((textView6 = (TextView) ViewBindings.findChildViewById(view, 2131362579)) != null) {
                                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362582) != null) {
                                                                                if ((textView5 = (TextView) ViewBindings.findChildViewById(view, 2131362584)) != null) {
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362598) != null) {
                                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362601) != null) {
                                                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362603) != null) {
                                                                                                if ((vpAds = (ViewPager2) ViewBindings.findChildViewById(view, 2131362616)) != null) {
                                                                                                    // The binding is built only after every required
                                                                                                    // view was found, so none of its fields can be null
                                                                                                    // in the rest of the class.
                                                                                                    this.binding = new ActivityBillingBinding(root, continueButton, closeButton, root,
                                                                                                            restoreButton, purchaseButton, textView6, textView5, vpAds);
                                                                                                    this.setContentView(root);
                                                                                                    // Lets the content draw behind the system bars; the
                                                                                                    // insets listener installed next is the part that
                                                                                                    // reacts to the bar sizes.
                                                                                                    WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);

                                                                                                    WindowInsetsHandler containerInsets = new WindowInsetsHandler(5);
                                                                                                    ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) this.binding.mainContainer, containerInsets);
                                                                                                    // The adapter receives the same image list that sets
                                                                                                    // the carousel's page count.
                                                                                                    GalleryAdapter adapter = new GalleryAdapter(0, pageImages);
                                                                                                    ((ViewPager2) this.binding.vpAds).setAdapter(adapter);
                                                                                                    ((ViewPager2) this.binding.vpAds).setOffscreenPageLimit(3);
                                                                                                    ((ViewPager2) this.binding.vpAds).setClipToPadding(false);
                                                                                                    ((ViewPager2) this.binding.vpAds).setClipChildren(false);
                                                                                                    // CompositePageTransformer applies its transformers
                                                                                                    // in the order they were added, so each page first
                                                                                                    // gets the margin shift and then the scale.
                                                                                                    CompositePageTransformer pageTransformer = new CompositePageTransformer();
                                                                                                    // The value is in pixels, so the gap between pages
                                                                                                    // changes with screen density instead of keeping the
                                                                                                    // same physical size.
                                                                                                    MarginPageTransformer marginTransformer = new MarginPageTransformer(40);
                                                                                                    pageTransformer.addTransformer(marginTransformer);
                                                                                                    // Custom page transform added after the margin transform
                                                                                                    ScaleTransformer scaleTransformer = new ScaleTransformer();
                                                                                                    pageTransformer.addTransformer(scaleTransformer);
                                                                                                    ((ViewPager2) this.binding.vpAds).setPageTransformer(pageTransformer);

                                                                                                    // Registered after the adapter and transformer are
                                                                                                    // set, so the callback sees page changes only from
                                                                                                    // the fully configured pager.
                                                                                                    PageChangeCallback pageChangeCallback = new PageChangeCallback(2, this);
                                                                                                    ((ViewPager2) this.binding.vpAds).registerOnPageChangeCallback(pageChangeCallback);
                                                                                                    // Must be set here before logPurchaseCompleted or
                                                                                                    // onPurchaseSuccess run, because both call it with
                                                                                                    // no null check.
                                                                                                    this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                                                                                                    // The builder takes this activity as the context,
                                                                                                    // and purchaseListener receives every purchase
                                                                                                    // update reported by the client.
                                                                                                    BillingClient.Builder clientBuilder = BillingClient.newBuilder(this);
                                                                                                    clientBuilder.setListener(this.purchaseListener);
                                                                                                    // The Billing library requires pending-purchase
                                                                                                    // support to be enabled before build; this enables
                                                                                                    // it for one-time products only, which matches the
                                                                                                    // "inapp" type queried in onResume.
                                                                                                    clientBuilder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
                                                                                                    BillingClient client = clientBuilder.build();
                                                                                                    // Stored before startConnection, so onDestroy can
                                                                                                    // end the connection even when setup has not
                                                                                                    // finished.
                                                                                                    this.billingClient = client;
                                                                                                    ConnectionCallback connectionCallback = new ConnectionCallback(5, this);
                                                                                                    // The connection opens asynchronously; until the
                                                                                                    // callback reports success, isReady stays false and
                                                                                                    // onResume skips its query.
                                                                                                    client.startConnection(connectionCallback);
                                                                                                    this.getIntent().getBooleanExtra("FromDrawer", false);
                                                                                                    ((TextView) this.binding.textView6).setText("Rs 222.00");
                                                                                                    // The second price line takes a label from shared
                                                                                                    // config instead of a string resource.
                                                                                                    String text = AppConfig.fallbackLabel;
                                                                                                    ((TextView) this.binding.textView5).setText(text);
                                                                                                    // Info dialog click handler (the purchase itself starts from continueButton)
                                                                                                    BillingClickListener purchaseClick = new BillingClickListener(this, 3);
                                                                                                    ((MaterialTextView) this.binding.purchaseButton).setOnClickListener(purchaseClick);
                                                                                                    // The continue button's text comes from a string
                                                                                                    // resource, so it follows the locale applied in
                                                                                                    // attachBaseContext.
                                                                                                    String continueText = this.getString(2131951706);
                                                                                                    ((TextView) this.binding.continueButton).setText(continueText);
                                                                                                    // With this activity as the lifecycle owner, the
                                                                                                    // dispatcher enables the callback only while the
                                                                                                    // activity is started and removes it on destroy.
                                                                                                    this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 6));
                                                                                                    // A single listener class serves all four buttons;
                                                                                                    // the integer chooses the action, with 0 for
                                                                                                    // continue, 1 for close, 2 for restore and 3 for the
                                                                                                    // purchase button.
                                                                                                    BillingClickListener continueClick = new BillingClickListener(this, 0);
                                                                                                    ((TextView) this.binding.continueButton).setOnClickListener(continueClick);
                                                                                                    BillingClickListener closeClick = new BillingClickListener(this, 1);
                                                                                                    ((ImageFilterView) this.binding.closeButton).setOnClickListener(closeClick);

                                                                                                    // Restore button listener
                                                                                                    BillingClickListener restoreListener = new BillingClickListener(this, 2);
                                                                                                    ((MaterialTextView) this.binding.restoreButton).setOnClickListener(restoreListener);
                                                                                                    // The return is needed so that a successful setup
                                                                                                    // skips the code below, which exists only to report
                                                                                                    // a missing view.
                                                                                                    return;
                                                                                                }

                                                                                                // Each else branch records the ID of the check that
                                                                                                // failed. Only the first missing view, in check
                                                                                                // order, is reported; for example, if only the close
                                                                                                // button is absent, id holds that button's ID.
                                                                                                id = 2131362616;
                                                                                            } else {
                                                                                                id = 2131362603;
                                                                                            }
                                                                                        } else {
                                                                                            id = 2131362601;
                                                                                        }
                                                                                    } else {
                                                                                        id = 2131362598;
                                                                                    }
                                                                                } else {
                                                                                    id = 2131362584;
                                                                                }
                                                                            } else {
                                                                                id = 2131362582;
                                                                            }
                                                                        } else {
                                                                            id = 2131362579;
                                                                        }
                                                                    } else {
                                                                        id = 2131362575;
                                                                    }
                                                                } else {
                                                                    id = 2131362574;
                                                                }
                                                            } else {
                                                                id = 2131362568;
                                                            }
                                                        } else {
                                                            id = 2131362560;
                                                        }
                                                    } else {
                                                        id = 2131362505;
                                                    }
                                                } else {
                                                    id = 2131362424;
                                                }
                                            } else {
                                                id = 2131362386;
                                            }
                                        } else {
                                            id = 2131362254;
                                        }
                                    } else {
                                        id = 2131362239;
                                    }
                                } else {
                                    id = 2131362185;
                                }
                            } else {
                                id = 2131362157;
                            }
                        } else {
                            id = 2131362156;
                        }
                    } else {
                        id = 2131361986;
                    }
                } else {
                    id = 2131361985;
                }
            } else {
                id = 2131361935;
            }
        } else {
            id = 2131361922;
        }

        // Converts the numeric ID into its resource name so the exception message names the
        // missing view.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing here makes onCreate fail, so no listener, billing client or binding is set up
        // for a layout that is incomplete.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // The superclass runs first, then the billing connection and the pending scroll are
        // released.
        super.onDestroy();

        // Null when onCreate threw before it built the client, so the check avoids a
        // NullPointerException during teardown.
        BillingClient client = this.billingClient;
        if (client != null) {
            client.endConnection();
        }

        // Removes every pending post of the runnable, so a scroll step cannot run against a
        // destroyed activity.
        this.handler.removeCallbacks(this.autoScrollRunnable);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Paired with the post in onResume, so auto-scrolling runs only while the screen is in the
        // foreground.
        this.handler.removeCallbacks(this.autoScrollRunnable);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resume auto-scroll
        this.handler.postDelayed(this.autoScrollRunnable, this.autoScrollDelay);
        // Query existing purchases
        BillingClient client = this.billingClient;
        if (client != null) {
            if (client.isReady()) {
                // The query runs on every resume, not only the first, so purchases completed or
                // changed while the app was in the background are picked up again.
                QueryPurchasesParams.Builder paramsBuilder = QueryPurchasesParams.newBuilder();
                // "inapp" is the Billing library's product type for one-time purchases, which
                // matches the pending-purchase setting made in onCreate.
                paramsBuilder.setProductType("inapp");
                QueryPurchasesParams query = paramsBuilder.build();
                // A fresh listener receives this query's result, separate from the one registered
                // on the client for purchase updates.
                PurchaseListener listener = new PurchaseListener(this);
                this.billingClient.queryPurchasesAsync(query, listener);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Launched in the lifecycle scope, so the observer coroutine is cancelled when the
        // activity is destroyed; an empty context keeps the scope's default dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObservePurchasesCoroutine(this, null));
    }

    public final void logPurchaseCompleted() {
        // The event carries two string parameters, the purchase type and the fixed product ID
        // field.
        Bundle params = new Bundle();
        params.putString("purchase_type", "one_time");
        params.putString("product_id", this.productId);
        FirebaseAnalytics analytics = this.firebaseAnalytics;
        // Depends on onCreate having set firebaseAnalytics; calling this before that would throw a
        // NullPointerException.
        analytics.logEvent("purchase_completed", params);
    }

    public final void onPurchaseSuccess() {
        FirebaseAnalytics analytics = this.firebaseAnalytics;
        // Passing null sends the event with no parameters.
        analytics.logEvent("purchase_successful", null);

        this.showToast("Purchase successful! Thank you!");
        // Started on GlobalScope with the IO dispatcher, so the work keeps running after finish()
        // below destroys this activity and cancels its lifecycle scope.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PostPurchaseCoroutine(this, null));
        // Sends the user back to the splash screen so the app starts again from its entry point
        // after the purchase.
        Intent intent = new Intent(this, SplashActivity.class);
        // The flags are given as a raw integer, so they must match the task behaviour the splash
        // screen expects; they are set before startActivity reads the intent.
        intent.setFlags(268468224);
        this.startActivity(intent);
        // Finishing after startActivity removes this screen, so Back does not return to the
        // purchase page.
        this.finish();
    }

    public final void showToast(String message) {
        // Uses the short toast duration with this activity as the context, so it can be called
        // from helpers that hold the activity.
        Toast.makeText(this, message, 0).show();
    }

    public final void refreshPurchases() {
        // Purchase refresh runs on the IO dispatcher so the billing work does not block the main
        // thread, in a scope that outlives this screen, which finishes right after.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PostPurchaseCoroutine(this, null));
    }
}
