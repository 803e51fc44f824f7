/*
 * Applies an edge-to-edge style to a window. Content is allowed to draw behind transparent system
 * bars, and bar protections are coloured with the values each bar style gives for the current dark
 * flags. The light or dark look of the bars is then set through an insets controller chosen by SDK
 * level. The protections live in a ProtectionLayout child of the given view, and that child's tag
 * is its list of four BarProtection objects. A later call finds the child by this tag and
 * recolours it in place, so no second layout is added. If the view is not a ViewGroup, protections
 * are neither found nor created.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.insets.ProtectionLayout;

import java.util.List;

public final class EdgeToEdgeStrategy extends EdgeToEdgeBase {
   @Override
   public void applyEdgeToEdgeStyle(ScaleConfig statusBarStyle, ScaleConfig navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
      // With fitsSystemWindows turned off, content extends under the bars. The bar colours are set
      // to fully transparent so that any visible colour comes from the protection views.
      WindowSupport.setFitsSystemWindows(window, false);
      window.setStatusBarColor(0);
      window.setNavigationBarColor(0);
      // Each style gives one colour for the dark case and another for the light case, picked here
      // by the matching dark flag.
      int statusColor = statusBarStyle.valueFor(statusBarDark);
      int navigationColor = navigationBarStyle.valueFor(navigationBarDark);
      ViewGroup vg;
      if (view instanceof ViewGroup) {
         vg = (ViewGroup) view;
      } else {
         vg = null;
      }

      // An existing protection layout is recognised by its tag: the list of its four bar protections.
      protectionsUpdated: {
         if (vg != null) {
            for (int index = 0; index < vg.getChildCount(); index++) {
               View child = vg.getChildAt(index);
               if (child == null) {
                  throw new IndexOutOfBoundsException();
               }

               Object childTag = child.getTag();
               if (childTag instanceof List) {
                  List tagList = (List) childTag;
                  // A child counts as the protection layout only if its tag is a four-element list
                  // whose first element is a BarProtection. Other tagged children are skipped.
                  if (tagList.size() == 4 && tagList.get(0) instanceof BarProtection) {
                     for (Object item : (Iterable) childTag) {
                        if (item instanceof BarProtection) {
                           BarProtection parsedTag = (BarProtection) item;
                           int sides = parsedTag.side;
                           ProtectionSpec spec = parsedTag.spec;
                           ColorDrawable background = parsedTag.colorDrawable;
                           // Side 2 gets the status colour, and sides 1, 4 and 8 get the
                           // navigation colour, which matches how the list is built further down.
                           // A protection with any other side is left unchanged.
                           if (sides != 1) {
                              if (sides != 2) {
                                 if (sides != 4) {
                                    if (sides == 8) {
                                       parsedTag.colorSet = true;
                                       // colorSet is marked every time, but the drawable, the spec
                                       // and any bound view's background are updated only when the
                                       // colour actually changes.
                                       if (parsedTag.color != navigationColor) {
                                          parsedTag.color = navigationColor;
                                          background.setColor(navigationColor);
                                          spec.drawable = background;
                                          ChipBinding binding = spec.binding;
                                          if (binding != null) {
                                             ((View) binding.root).setBackground(background);
                                          }
                                       }
                                    }
                                 } else {
                                    parsedTag.colorSet = true;
                                    if (parsedTag.color != navigationColor) {
                                       parsedTag.color = navigationColor;
                                       background.setColor(navigationColor);
                                       spec.drawable = background;
                                       ChipBinding binding = spec.binding;
                                       if (binding != null) {
                                          ((View) binding.root).setBackground(background);
                                       }
                                    }
                                 }
                              } else {
                                 parsedTag.colorSet = true;
                                 if (parsedTag.color != statusColor) {
                                    parsedTag.color = statusColor;
                                    background.setColor(statusColor);
                                    spec.drawable = background;
                                    ChipBinding binding = spec.binding;
                                    if (binding != null) {
                                       ((View) binding.root).setBackground(background);
                                    }
                                 }
                              }
                           } else {
                              parsedTag.colorSet = true;
                              if (parsedTag.color != navigationColor) {
                                 parsedTag.color = navigationColor;
                                 background.setColor(navigationColor);
                                 spec.drawable = background;
                                 ChipBinding binding = spec.binding;
                                 if (binding != null) {
                                    ((View) binding.root).setBackground(background);
                                 }
                              }
                           }
                        }
                     }

                     // Leaving the labelled block skips the creation step, so only the first
                     // matching child is updated and nothing new is added.
                     break protectionsUpdated;
                  }
               }
            }

            // A new layout is added only when no tagged child exists and at least one colour is
            // non-zero. For example, if both colours are 0, nothing is added.
            if (statusColor != 0 || navigationColor != 0) {
               // The status protection must come first, since the lookup above checks element 0.
               // The same list object is set as the tag.
               List protections = BundleFactory.listOf(new BarProtection[]{new BarProtection(2, statusColor), new BarProtection(1, navigationColor), new BarProtection(4, navigationColor), new BarProtection(8, navigationColor)});
               Context context = ((ViewGroup) view).getContext();
               View protectionLayout = new ProtectionLayout(context, protections);
               protectionLayout.setTag(protections);
               vg.addView(protectionLayout);
            }
         }
      }

      // Contrast enforcement on the navigation bar is on only when the navigation style's count is
      // 0.
      window.setNavigationBarContrastEnforced(navigationBarStyle.count == 0);

      int sdk = Build.VERSION.SDK_INT;
      ByteArrayConverter controller;
      // The controller class depends on API level: 35 and above, 30 to 34, 26 to 29, and below 26.
      if (sdk >= 35) {
         controller = new WindowInsetsControllerImpl(window);
      } else if (sdk >= 30) {
         controller = new WindowCallbackWrapper(window);
      } else if (sdk >= 26) {
         controller = new InsetsControllerApi26(window);
      } else {
         controller = new InsetsControllerLegacy(window);
      }

      // Each flag is the inverse of the matching dark flag, so a dark bar gets a non-light
      // appearance.
      controller.setLightStatusBars(!statusBarDark);
      controller.setLightNavigationBars(!navigationBarDark);
   }
}
