/*
 * Maps layout resource IDs to the binding classes that the data binding library instantiates for
 * them. A static SparseIntArray turns each R.layout ID into a small local index. getDataBinder
 * switches on that index, checks the root view's tag against the expected "layout/<name>_0" string
 * and constructs the matching binding, throwing when the tag is missing or different. Layouts
 * absent from the table yield null, and collectDependencies adds the base-adapters mapper as a
 * second mapper. The array overload only validates a tag and never returns a binding.
 */
package com.lanletec.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityMainBinding;
import app.binding.ActivityMoreAppBinding;
import app.binding.AdDialogBinding;
import app.binding.CardContainerBinding;
import app.binding.CategoryListBinding;
import app.binding.ConstraintBinding;
import app.binding.DetailBinding;
import app.binding.EmptyLayoutBinding;
import app.binding.FabMenuDetailBinding;
import app.binding.FragmentRecentBinding;
import app.binding.GetAwardBinding;
import app.binding.ImageCardBinding;
import app.binding.ItemBinding;
import app.binding.ItemCatalogAdBinding;
import app.binding.ItemCatalogBinding;
import app.binding.ItemCatalogEmptyBinding;
import app.binding.ItemCountBinding;
import app.binding.ItemImageDetailBinding;
import app.binding.ItemLoadingBinding;
import app.binding.ItemRetryBinding;
import app.binding.ListBinding;
import app.binding.MainTabsBinding;
import app.binding.MoreAppItemBinding;
import app.binding.MovieItemBinding;
import app.binding.ProgressListBinding;
import app.binding.RecyclerLayoutBinding;

import com.lanletec.hdgacha.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run consecutively from 1 to 26, one per layout. None may be 0, because the
   * lookup below returns 0 for an unknown ID and the guard treats only positive values as known.
   * Adding a layout needs a new constant, a put in the static block and a switch case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;
  private static final int LAYOUT_ACTIVITYMOREAPP = 2;
  private static final int LAYOUT_DIALOGEARNDIAMOND = 3;
  private static final int LAYOUT_DIALOGEARNSUCCESS = 4;
  private static final int LAYOUT_FRAGMENTCATALOG = 5;
  private static final int LAYOUT_FRAGMENTCATALOGDETAIL = 6;
  private static final int LAYOUT_FRAGMENTFAVORITE = 7;
  private static final int LAYOUT_FRAGMENTGAMES = 8;
  private static final int LAYOUT_FRAGMENTHOME = 9;
  private static final int LAYOUT_FRAGMENTITEMDETAIL = 10;
  private static final int LAYOUT_FRAGMENTRECENT = 11;
  private static final int LAYOUT_ITEM = 12;
  private static final int LAYOUT_ITEMCATALOG = 13;
  private static final int LAYOUT_ITEMCATALOGAD = 14;
  private static final int LAYOUT_ITEMCATALOGEMPTY = 15;
  private static final int LAYOUT_ITEMCATALOGINLINE = 16;
  private static final int LAYOUT_ITEMCATALOGINLINEAD = 17;
  private static final int LAYOUT_ITEMEMPTY = 18;
  private static final int LAYOUT_ITEMFOOTER = 19;
  private static final int LAYOUT_ITEMGAME = 20;
  private static final int LAYOUT_ITEMGAMEAD = 21;
  private static final int LAYOUT_ITEMGAMEADEMPTY = 22;
  private static final int LAYOUT_ITEMGAMEEMPTY = 23;
  private static final int LAYOUT_ITEMIMAGEDETAIL = 24;
  private static final int LAYOUT_ITEMLOADING = 25;
  private static final int LAYOUT_ITEMRETRY = 26;

  /**
   * Keyed by R.layout ID, with the local index as the value; the initial capacity of 26 equals the
   * number of entries put below. Because it is public, static and mutable, every instance of this
   * mapper shares it.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(26);

  static {
    // Filled once when the class is initialised, so the table is complete before either
    // getDataBinder overload can run.
    layoutIdLookup.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdLookup.put(R.layout.activity_more_app, LAYOUT_ACTIVITYMOREAPP);
    layoutIdLookup.put(R.layout.dialog_earn_diamond, LAYOUT_DIALOGEARNDIAMOND);
    layoutIdLookup.put(R.layout.dialog_earn_success, LAYOUT_DIALOGEARNSUCCESS);
    layoutIdLookup.put(R.layout.fragment_catalog, LAYOUT_FRAGMENTCATALOG);
    layoutIdLookup.put(R.layout.fragment_catalog_detail, LAYOUT_FRAGMENTCATALOGDETAIL);
    layoutIdLookup.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    layoutIdLookup.put(R.layout.fragment_games, LAYOUT_FRAGMENTGAMES);
    layoutIdLookup.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIdLookup.put(R.layout.fragment_item_detail, LAYOUT_FRAGMENTITEMDETAIL);
    layoutIdLookup.put(R.layout.fragment_recent, LAYOUT_FRAGMENTRECENT);
    layoutIdLookup.put(R.layout.item, LAYOUT_ITEM);
    layoutIdLookup.put(R.layout.item_catalog, LAYOUT_ITEMCATALOG);
    layoutIdLookup.put(R.layout.item_catalog_ad, LAYOUT_ITEMCATALOGAD);
    layoutIdLookup.put(R.layout.item_catalog_empty, LAYOUT_ITEMCATALOGEMPTY);
    layoutIdLookup.put(R.layout.item_catalog_inline, LAYOUT_ITEMCATALOGINLINE);
    layoutIdLookup.put(R.layout.item_catalog_inline_ad, LAYOUT_ITEMCATALOGINLINEAD);
    layoutIdLookup.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    layoutIdLookup.put(R.layout.item_footer, LAYOUT_ITEMFOOTER);
    layoutIdLookup.put(R.layout.item_game, LAYOUT_ITEMGAME);
    layoutIdLookup.put(R.layout.item_game_ad, LAYOUT_ITEMGAMEAD);
    layoutIdLookup.put(R.layout.item_game_ad_empty, LAYOUT_ITEMGAMEADEMPTY);
    layoutIdLookup.put(R.layout.item_game_empty, LAYOUT_ITEMGAMEEMPTY);
    layoutIdLookup.put(R.layout.item_image_detail, LAYOUT_ITEMIMAGEDETAIL);
    layoutIdLookup.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    layoutIdLookup.put(R.layout.item_retry, LAYOUT_ITEMRETRY);
  }

  /**
   * Builds a new list on each call holding a single base-adapters mapper, the only dependency this
   * mapper declares.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for a missing key. A layout ID that was not
    // put in the static block therefore gives 0, skips the block and ends at the final return
    // null.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only known layouts reach the tag check. Their root view must carry a tag, and a null tag
      // raises a RuntimeException rather than giving a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 26 has a case and there is no default, so each known layout either
      // returns its binding or throws. Each case accepts only its own "_0" tag; any other tag,
      // such as one from a different layout, raises IllegalArgumentException naming the expected
      // layout and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Calling equals on the literal rather than on the tag works for a tag of any type; a
          // non-String tag simply fails the test and falls through to the throw.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREAPP: {
          if ("layout/activity_more_app_0".equals(tag)) {
            return new ActivityMoreAppBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEARNDIAMOND: {
          if ("layout/dialog_earn_diamond_0".equals(tag)) {
            // The binding class is fixed by the case, not by a naming rule: dialog_earn_diamond is
            // bound by AdDialogBinding. Several later cases likewise pair a layout with a class
            // whose name differs from it.
            return new AdDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_earn_diamond is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEARNSUCCESS: {
          if ("layout/dialog_earn_success_0".equals(tag)) {
            return new GetAwardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_earn_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOG: {
          if ("layout/fragment_catalog_0".equals(tag)) {
            return new CategoryListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOGDETAIL: {
          if ("layout/fragment_catalog_detail_0".equals(tag)) {
            return new ListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITE: {
          if ("layout/fragment_favorite_0".equals(tag)) {
            return new RecyclerLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMES: {
          if ("layout/fragment_games_0".equals(tag)) {
            return new ProgressListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_games is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new MainTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMDETAIL: {
          if ("layout/fragment_item_detail_0".equals(tag)) {
            // fragment_item_detail is constructed as FabMenuDetailBinding. The lookup table holds
            // only indices, so changing the class for a layout means editing its case here.
            return new FabMenuDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENT: {
          if ("layout/fragment_recent_0".equals(tag)) {
            return new FragmentRecentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM: {
          if ("layout/item_0".equals(tag)) {
            return new ItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOG: {
          if ("layout/item_catalog_0".equals(tag)) {
            return new ItemCatalogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOGAD: {
          if ("layout/item_catalog_ad_0".equals(tag)) {
            return new ItemCatalogAdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOGEMPTY: {
          if ("layout/item_catalog_empty_0".equals(tag)) {
            return new ItemCatalogEmptyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOGINLINE: {
          if ("layout/item_catalog_inline_0".equals(tag)) {
            // The two inline catalog layouts get separate binding types: DetailBinding here and
            // MovieItemBinding in the next case.
            return new DetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_inline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOGINLINEAD: {
          if ("layout/item_catalog_inline_ad_0".equals(tag)) {
            return new MovieItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_inline_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTY: {
          if ("layout/item_empty_0".equals(tag)) {
            return new EmptyLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTER: {
          if ("layout/item_footer_0".equals(tag)) {
            return new ImageCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAME: {
          if ("layout/item_game_0".equals(tag)) {
            return new ItemCountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEAD: {
          if ("layout/item_game_ad_0".equals(tag)) {
            return new MoreAppItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_game_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEADEMPTY: {
          if ("layout/item_game_ad_empty_0".equals(tag)) {
            // item_game_ad_empty and item_game_empty get distinct binding classes:
            // CardContainerBinding here and ConstraintBinding in the next case.
            return new CardContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_game_ad_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEEMPTY: {
          if ("layout/item_game_empty_0".equals(tag)) {
            return new ConstraintBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_game_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEDETAIL: {
          if ("layout/item_image_detail_0".equals(tag)) {
            return new ItemImageDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_image_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRETRY: {
          if ("layout/item_retry_0".equals(tag)) {
            // The last case covers index 26. A new layout's case would follow here, matching its
            // new constant and its table entry.
            return new ItemRetryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_retry is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in the lookup table; a known layout has either
    // returned or thrown inside the switch.
    return null;
  }

  /**
   * Overload for layouts inflated with several root views. It shares the lookup table but builds
   * no binding: for a known layout only the first view's tag is checked, and every path that does
   * not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // This guard comes first so that views[0] below cannot throw on a null or empty array; both
    // give null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

}
