/*
 * Shows an intermediate screen before MainActivity and decides how the user gets there. onCreate
 * inflates the layout, checks that each required child view is present, stores nine of them in the
 * binding field, and wires four click listeners. Depending on purchase state and a config flag, it
 * either starts a native-ad loader that later calls populateNativeAd, or empties and hides every
 * ad area. proceedToMain then opens MainActivity directly, or first loads an interstitial whose
 * callback shows it and navigates afterwards. Every method after onCreate reads binding and throws
 * if onCreate has not yet assigned it.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo;

import A3.S0_2;

import bindings.NativeAdBinding;

import app.actions.LanguageDrawerAdLoader;
import app.actions.PreMainClickListener;
import app.actions.PreMainNavigator;
import app.ads.NativeAdSupport;
import adcallbacks.NativeVideoCallbacks;
import app.measurement.AdManager;

import config.AppConfig;

import ui.UiUtils;

import D2.a_2;

import tasks.ViewTask;

import androidx.core.view.ViewCompat;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Q_2;

import androidx.activity.EdgeToEdge;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Fb;
import com.google.android.gms.internal.ads.aj;
import com.google.android.gms.internal.measurement.c_2;
import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.text.StringsKt;

import k7.x_2;

import kotlin.Unit;

import databinding.ActivityPreMainBinding;

import handlers.WindowInsetsHandler;

public final class PreMainActivity extends AppCompatActivity {

   /**
    * Assigned only in onCreate, once all child views are found. Each later read is followed by a
    * null check that throws, so calling proceedToMain or populateAdView before onCreate has
    * finished fails instead of touching views.
    */
   public ActivityPreMainBinding binding;
   public NativeAdBinding nativeAdBinding;

   // Class-init triggers that the callers read; they hold nothing.
   public static final int DEFAULT_STATE = 0;
   public static final int classInit = 0;

   /**
    * The view is disabled at once, so further taps are ignored until the posted ViewTask runs.
    * Each call posts its own task, and nothing here removes an earlier one.
    */
   public static void preventDoubleClick(PreMainActivity activity, View view) {
      view.setEnabled(false);
      // Re-enable the view after two seconds
      view.postDelayed(new ViewTask(view, 2), 2000L);
   }

   /** preventDoubleClick under the name PreMainClickListener calls. */
   public static void disableViewBriefly(PreMainActivity activity, View view) {
      preventDoubleClick(activity, view);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      View rootView = this.getLayoutInflater().inflate(2131558435, null, false);
      // Each required child view is looked up; the last id tried is reported if one is missing
      int missingId = 2131361797;
      // Each step sets missingId before its lookup. A null result drops control out of every
      // enclosing if to the error at the end of the method. For example, if the third lookup
      // returns null, missingId is 2131361950, and that resource's name is reported.
      LinearLayout primaryOption = (LinearLayout) a_2.g(rootView, 2131361797);
      if (primaryOption != null) {
         missingId = 2131361949;
         MaterialCardView primaryCard = (MaterialCardView) a_2.g(rootView, 2131361949);
         if (primaryCard != null) {
            missingId = 2131361950;
            LinearLayout secondaryOption = (LinearLayout) a_2.g(rootView, 2131361950);
            if (secondaryOption != null) {
               missingId = 2131361951;
               // Several views are only checked for presence and not kept. The binding receives
               // just the nine references held in locals, so a view that code needs later must be
               // captured here and passed to the constructor.
               if ((MaterialCardView) a_2.g(rootView, 2131361951) != null) {
                  missingId = 2131361952;
                  MaterialCardView secondaryCard = (MaterialCardView) a_2.g(rootView, 2131361952);
                  if (secondaryCard != null) {
                     missingId = 2131361978;
                     if ((ConstraintLayout) a_2.g(rootView, 2131361978) != null) {
                        missingId = 2131361995;
                        if ((MaterialCardView) a_2.g(rootView, 2131361995) != null) {
                           missingId = 2131361996;
                           if ((TextView) a_2.g(rootView, 2131361996) != null) {
                              missingId = 2131361997;
                              if ((ConstraintLayout) a_2.g(rootView, 2131361997) != null) {
                                 missingId = 2131362133;
                                 FrameLayout adContainer = (FrameLayout) a_2.g(rootView, 2131362133);
                                 if (adContainer != null) {
                                    missingId = 2131362143;
                                    if ((LottieAnimationView) a_2.g(rootView, 2131362143) != null) {
                                       missingId = 2131362144;
                                       if ((ImageView) a_2.g(rootView, 2131362144) != null) {
                                          missingId = 2131362200;
                                          if ((TextView) a_2.g(rootView, 2131362200) != null) {
                                             missingId = 2131362201;
                                             if ((TextView) a_2.g(rootView, 2131362201) != null) {
                                                missingId = 2131362203;
                                                if ((ImageView) a_2.g(rootView, 2131362203) != null) {
                                                   missingId = 2131362207;
                                                   if ((ImageView) a_2.g(rootView, 2131362207) != null) {
                                                      missingId = 2131362212;
                                                      if ((ImageView) a_2.g(rootView, 2131362212) != null) {
                                                         missingId = 2131362216;
                                                         if ((ImageView) a_2.g(rootView, 2131362216) != null) {
                                                            missingId = 2131362248;
                                                            LinearLayout adPlaceholder = (LinearLayout) a_2.g(rootView, 2131362248);
                                                            if (adPlaceholder != null) {
                                                               missingId = 2131362254;
                                                               if ((LinearLayout) a_2.g(rootView, 2131362254) != null) {
                                                                  // The root view is this cast, and it appears twice
                                                                  // in the constructor call below, as the binding's
                                                                  // root and as its rootLayout field.
                                                                  ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                  missingId = 2131362393;
                                                                  ConstraintLayout loadingOverlay = (ConstraintLayout) a_2.g(rootView, 2131362393);
                                                                  if (loadingOverlay != null) {
                                                                     missingId = 2131362557;
                                                                     if ((TextView) a_2.g(rootView, 2131362557) != null) {
                                                                        missingId = 2131362558;
                                                                        if ((TextView) a_2.g(rootView, 2131362558) != null) {
                                                                           missingId = 2131362564;
                                                                           if ((TextView) a_2.g(rootView, 2131362564) != null) {
                                                                              missingId = 2131362587;
                                                                              if ((TextView) a_2.g(rootView, 2131362587) != null) {
                                                                                 missingId = 2131362594;
                                                                                 if ((TextView) a_2.g(rootView, 2131362594) != null) {
                                                                                    missingId = 2131362595;
                                                                                    if ((TextView) a_2.g(rootView, 2131362595) != null) {
                                                                                       missingId = 2131362599;
                                                                                       if ((TextView) a_2.g(rootView, 2131362599) != null) {
                                                                                          missingId = 2131362602;
                                                                                          if ((TextView) a_2.g(rootView, 2131362602) != null) {
                                                                                             this.binding = new ActivityPreMainBinding(rootLayout, primaryOption, primaryCard,
                                                                                                   secondaryOption, secondaryCard, adContainer, adPlaceholder,
                                                                                                   rootLayout, loadingOverlay);
                                                                                             // The content view is set before the insets listener
                                                                                             // is attached, so the listener goes on the view that
                                                                                             // is actually displayed.
                                                                                             this.setContentView(rootLayout);
                                                                                             ActivityPreMainBinding screenBinding = this.binding;
                                                                                             // The same null check follows every read of binding
                                                                                             // in this class. It throws whenever the field is
                                                                                             // null.
                                                                                             if (screenBinding == null) {
                                                                                                b7.h_2.h("binding");
                                                                                                throw null;
                                                                                             }
                                                                                             WindowInsetsHandler insetsHandler = new WindowInsetsHandler(28);
                                                                                             // Apply window insets to the root layout
                                                                                             ViewCompat.setOnApplyWindowInsetsListener(screenBinding.rootLayout, insetsHandler);
                                                                                             // The ad path runs only when both conditions hold:
                                                                                             // the user has not purchased and the pre-main native
                                                                                             // flag is on. In every other case the ad area is
                                                                                             // torn down in the else branch, so no empty ad frame
                                                                                             // or placeholder is left on screen.
                                                                                             if (!AppConfig.isPurchased && AppConfig.preMainNativeEnabled) {
                                                                                                // On this path the placeholder and overlay stay
                                                                                                // visible. populateAdView hides the placeholder once
                                                                                                // an ad arrives through populateNativeAd.
                                                                                                x_2.k(Q_2.f(this), null, new LanguageDrawerAdLoader(this, null), 3);
                                                                                             } else {
                                                                                                screenBinding = this.binding;
                                                                                                if (screenBinding == null) {
                                                                                                   b7.h_2.h("binding");
                                                                                                   throw null;
                                                                                                }

                                                                                                ((FrameLayout) screenBinding.adContainer).removeAllViews();
                                                                                                screenBinding = this.binding;
                                                                                                if (screenBinding == null) {
                                                                                                   b7.h_2.h("binding");
                                                                                                   throw null;
                                                                                                }

                                                                                                UiUtils.hide((FrameLayout) screenBinding.adContainer);
                                                                                                screenBinding = this.binding;
                                                                                                if (screenBinding == null) {
                                                                                                   b7.h_2.h("binding");
                                                                                                   throw null;
                                                                                                }

                                                                                                UiUtils.hide((LinearLayout) screenBinding.adPlaceholder);
                                                                                                screenBinding = this.binding;
                                                                                                if (screenBinding == null) {
                                                                                                   b7.h_2.h("binding");
                                                                                                   throw null;
                                                                                                }

                                                                                                // The overlay starts hidden on this path.
                                                                                                // proceedToMain shows it again before an
                                                                                                // interstitial is loaded.
                                                                                                UiUtils.hide((ConstraintLayout) screenBinding.loadingOverlay);
                                                                                             }

                                                                                             screenBinding = this.binding;
                                                                                             if (screenBinding == null) {
                                                                                                b7.h_2.h("binding");
                                                                                                throw null;
                                                                                             }
                                                                                             ((LinearLayout) screenBinding.primaryOption).setOnClickListener(new PreMainClickListener(this, 0));
                                                                                             screenBinding = this.binding;
                                                                                             if (screenBinding == null) {
                                                                                                b7.h_2.h("binding");
                                                                                                throw null;
                                                                                             }
                                                                                             ((LinearLayout) screenBinding.secondaryOption).setOnClickListener(new PreMainClickListener(this, 1));
                                                                                             screenBinding = this.binding;
                                                                                             if (screenBinding == null) {
                                                                                                b7.h_2.h("binding");
                                                                                                throw null;
                                                                                             }
                                                                                             ((MaterialCardView) screenBinding.primaryCard).setOnClickListener(new PreMainClickListener(this, 2));
                                                                                             screenBinding = this.binding;
                                                                                             if (screenBinding == null) {
                                                                                                b7.h_2.h("binding");
                                                                                                throw null;
                                                                                             }
                                                                                             ((MaterialCardView) screenBinding.secondaryCard).setOnClickListener(new PreMainClickListener(this, 3));
                                                                                             // This return is the only way to leave the chain
                                                                                             // without reaching the missing-view exception below.
                                                                                             return;
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null. missingId then holds the id of that lookup.
      // Resources.getResourceName turns it into a readable name for the message.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final void proceedToMain() {
      Class mainClass;
      // A purchased user skips all ads. The overlay is hidden and MainActivity starts at once.
      if (AppConfig.isPurchased) {
         ActivityPreMainBinding screenBinding = this.binding;
         if (screenBinding == null) {
            b7.h_2.h("binding");
            throw null;
         }

         UiUtils.hide((ConstraintLayout)screenBinding.loadingOverlay);
         mainClass = MainActivity.class;
         this.startActivity(new Intent(this, mainClass));
         // finish removes this screen from the back stack, so Back from MainActivity does not
         // return here. The other direct-start branches do the same.
         this.finish();
      } else {
         ActivityPreMainBinding screenBinding = this.binding;
         if (screenBinding == null) {
            b7.h_2.h("binding");
            throw null;
         }

         // The overlay is shown before the interstitial mode is checked. It therefore covers the
         // screen during the load in mode 1.
         UiUtils.show((ConstraintLayout)screenBinding.loadingOverlay);
         // toIntOrNull yields null for text that is not a number, and null is treated as mode 0.
         // Examples: "1" gives the interstitial path; "abc" and "0" open MainActivity directly;
         // "2" also opens it directly.
         Integer mode = StringsKt.toIntOrNull(AppConfig.interstitialMode);
         int modeValue;
         if (mode != null) {
            modeValue = mode.intValue();
         } else {
            modeValue = 0;
         }

         // Only mode 1 loads an ad. Mode 0 and every other value take identical direct-start
         // branches.
         if (modeValue != 0) {
            if (modeValue != 1) {
               mainClass = MainActivity.class;
               this.startActivity(new Intent(this, mainClass));
               this.finish();
            } else {
               // This branch neither starts MainActivity nor finishes the activity itself. It
               // passes showInterstitialThenMain as the load callback and leaves navigation to it,
               // while the overlay stays visible.
               AdManager.loadInterstitial(this, AppConfig.interstitialAdId, this::showInterstitialThenMain);
            }
         } else {
            Class mainActivityClass = MainActivity.class;
            this.startActivity(new Intent(this, mainActivityClass));
            this.finish();
         }
      }

      return;
   }

   /**
    * Fills a native ad layout from the loaded ad and hides both placeholders. The asset views are
    * registered with the NativeAdView before setNativeAd is called. Optional assets that are null
    * are made invisible rather than removed.
    */
   public final void populateAdView(Fb unifiedNativeAd, NativeAdBinding adBinding) {
      NativeAdView adView = (NativeAdView)adBinding.nativeAdView;
      b7.h_2.d(adView, "getRoot(...)");
      c_2 mediaView = null;
      ActivityPreMainBinding screenBinding = this.binding;
      if (screenBinding == null) {
         b7.h_2.h("binding");
         throw null;
      } else {
         ((LinearLayout)screenBinding.adPlaceholder).setVisibility(8);
         ((LinearLayout)adBinding.placeholderLayout).setVisibility(8);
         TextView headlineView = (TextView)adBinding.headlineView;
         // The headline, body, call-to-action and icon views are registered with the ad view here,
         // ahead of setNativeAd further down, so the ad view already knows them when the ad is
         // attached.
         adView.setHeadlineView(headlineView);
         TextView bodyView = (TextView)adBinding.bodyView;
         adView.setBodyView(bodyView);
         AppCompatButton callToActionView = (AppCompatButton)adBinding.callToActionButton;
         adView.setCallToActionView(callToActionView);
         ImageView iconView = (ImageView)adBinding.iconView;
         adView.setIconView(iconView);
         // The headline is set from b() without a null check. Body, call to action and icon each
         // fall back to hidden when their value is null.
         headlineView.setText(unifiedNativeAd.b());
         if (unifiedNativeAd.a() == null) {
            // 4 is View.INVISIBLE. The body keeps its space, so a missing body does not shift the
            // rest of the layout. The call to action and icon follow the same rule.
            bodyView.setVisibility(4);
         } else {
            bodyView.setVisibility(0);
            bodyView.setText(unifiedNativeAd.a());
         }

         if (unifiedNativeAd.f() == null) {
            callToActionView.setVisibility(4);
         } else {
            callToActionView.setVisibility(0);
            callToActionView.setText(unifiedNativeAd.f());
         }

         // The icon is read from field c. When it is present, its drawable comes from that
         // object's C field.
         aj icon = unifiedNativeAd.c;
         if (icon == null) {
            iconView.setVisibility(4);
         } else {
            iconView.setImageDrawable(icon != null ? (Drawable)icon.C : null);
            iconView.setVisibility(0);
         }

         // The ad is attached only after every asset view has been registered and filled.
         adView.setNativeAd(unifiedNativeAd);
         // mediaView stays null unless g() returns media content and that content's a() returns a
         // value.
         S0_2 mediaContent = unifiedNativeAd.g();
         if (mediaContent != null) {
            mediaView = mediaContent.a();
         }

         // A non-null mediaView means mediaContent was non-null, so the b() call cannot hit a null
         // receiver. The callback is registered only when both conditions hold.
         if (mediaView != null && mediaContent.b()) {
            NativeVideoCallbacks callback = new NativeVideoCallbacks(5);
            mediaView.E(callback);
         }

      }
   }

   /** populateAdView under the name LanguageDrawerAdLoader calls. */
   public final void populateNativeAd(Fb unifiedNativeAd, NativeAdBinding adBinding) {
      populateAdView(unifiedNativeAd, adBinding);
   }

   /**
    * Interstitial mode 1: once the load has ended (loaded or failed), the ad is shown when there is
    * one, and PreMainNavigator with index 0 opens MainActivity after it is dismissed (at once when
    * there is no ad).
    */
   private Object showInterstitialThenMain(Object loaded) {
      // The dismissal lambda ignores its argument. In every case it builds PreMainNavigator with
      // index 0 and invokes it.
      AdManager.showInterstitial(this, dismissed -> new PreMainNavigator(this, 0).invoke());
      // Unit.INSTANCE is returned so the method fits the Kotlin function type that
      // loadInterstitial receives as its callback.
      return Unit.INSTANCE;
   }
}
