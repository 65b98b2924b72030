/*
 * Turns one section result into the rows a list shows, choosing the layout by the section's
 * presentation style. The constructor builds one mapper per style from the shared Arguments, and
 * createItems picks among them. Quick-mood, large and standard sections are wrapped as a single
 * horizontal section row by buildSection. Expandable lists are handed whole to the section mapper.
 * Standard lists become a header, at most maxSectionVisibleItems mapped rows and a footer through
 * buildItems. The item-click, menu-click and show-all callbacks reach rows only through these
 * mappers, so they are fixed once per factory.
 */
package com.telvedex.app.android.core.framework.view.list.item;

import android.content.Context;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.response.Section;
import com.telvedex.app.android.extensions.NullSafeKt;
import com.telvedex.app.android.logging.Logging;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.menu.action.MenuProvider;
import com.telvedex.app.android.result.ItemResult;
import com.telvedex.app.android.result.SectionResult;
import com.telvedex.app.android.results.mapping.ItemResultKt;
import com.telvedex.app.android.results.mapping.SectionItemsKt;
import com.telvedex.app.android.statemeta.TrackingMeta;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.view.list.cards.CardItemMapper;
import com.telvedex.app.android.core.framework.view.list.cards.ExtendedCardItemMapper;
import com.telvedex.app.android.core.framework.view.list.quickmoods.QuickMoodItemFactory;
import com.telvedex.app.android.core.framework.view.list.section.HorizontalSectionListItem;
import com.telvedex.app.android.core.framework.view.list.section.SectionListMapper;
import com.telvedex.app.android.core.framework.view.list.section.SectionViewModel;
import com.telvedex.app.android.core.framework.view.list.standard.StandardItemMapper;
import com.telvedex.app.android.feature.me.ui.listitems.FooterListItem;
import com.telvedex.app.android.feature.me.ui.listitems.HeaderListItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionViewModelFactory {
  /**
   * Class name used as the log tag when a presentation style is not supported.
   */
  private static final String TAG;
  private final Arguments arguments;
  private final CardItemMapper cardFactory;
  private final ExtendedCardItemMapper cardsFactory;
  private final QuickMoodItemFactory quickMoodFactory;
  private final SectionListMapper sectionFactory;
  private final StandardItemMapper standardFactory;

  static {
    String name = SectionViewModelFactory.class.getName();
    Intrinsics.checkNotNullExpressionValue(name, "SectionViewModelFactory::class.java.name");
    TAG = name;
  }

  public SectionViewModelFactory(Context context, Arguments arguments) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(arguments, "arguments");
    this.arguments = arguments;
    // Every mapper receives the same item-click callback. Only this standard mapper and the
    // section mapper also get the menu factory and menu-click handler.
    this.standardFactory = new StandardItemMapper(context, arguments.getMenuFactory(), arguments.getOnItemClick(), arguments.getOnMenuItemClick());
    this.cardsFactory = new ExtendedCardItemMapper(context, arguments.getOnItemClick());
    this.cardFactory = new CardItemMapper(context, arguments.getOnItemClick());
    this.quickMoodFactory = new QuickMoodItemFactory(arguments.getOnItemClick());
    this.sectionFactory = new SectionListMapper(context, createSectionArguments(arguments));
  }

  /**
   * Builds the flat row list for a standard-list section. It caps the items, maps them through
   * callback, and frames them with an optional header and a footer. The callback sees only the
   * capped items, so the cap applies before mapping.
   */
  private final List<BindableItem> buildItems(final SectionResult sectionResult, Function1<? super List<ItemResult>, ? extends List<? extends BindableItem>> callback) {
    // -1 means every item of the section is shown
    List items;
    if (this.arguments.getMaxSectionVisibleItems() == -1) {
      items = sectionResult.getItems();
    } else {
      // take keeps the first n items; a cap of 4 over 10 items keeps 4. A cap below -1 makes take
      // throw, since take rejects negative counts.
      items = CollectionsKt.take(sectionResult.getItems(), this.arguments.getMaxSectionVisibleItems());
    }
    // The hint shows only when it is enabled and items were actually cut. For example, 10 items
    // capped to 4 gives 10 > 4, which is true. With -1, or with a cap of 12, both sizes match and
    // the hint is false.
    final boolean showAllHint = this.arguments.getShowAllVisibleHint() && sectionResult.getItems().size() > items.size();
    // a header for titled sections, then the mapped items, then a footer
    return CollectionsKt.plus(CollectionsKt.plus(((sectionResult.getModel().getTitle().length() > 0 ? 1 : 0) != 0 ? CollectionsKt.listOf(new HeaderListItem(sectionResult, this.arguments.getOnShowAllClick(), showAllHint, 0, 8, null)) : CollectionsKt.emptyList()), (Iterable)(((Function1<List<ItemResult>, List<BindableItem>>)callback)).invoke(items)), new FooterListItem(0, 1, null));
  }

  /**
   * Gives the section mapper the same item-click, menu and show-all callbacks, so expandable-list
   * rows react as the other styles do.
   */
  private final SectionListMapper.SectionArguments createSectionArguments(Arguments arguments) {
    return new SectionListMapper.SectionArguments(arguments.getOnItemClick(), arguments.getMenuFactory(), arguments.getOnMenuItemClick(), arguments.getOnShowAllClick(), false, 16, null);
  }

  /**
   * Returns the rows for one section by its presentation style. In every supported branch, each
   * item, or for expandable lists the whole result, passes through withSectionId with this
   * section's id before mapping.
   */
  public final List<BindableItem> createItems(final SectionResult sectionResult) {
    Intrinsics.checkNotNullParameter(sectionResult, "sectionResult");
    final Section section = sectionResult.getModel();
    List list;
    switch (section.getPresentStyle()) {
      default: {
        // An unsupported style is logged under TAG and yields an empty list, so that section shows
        // no rows instead of failing.
        Logging.Logger logger = Logging.Companion;
        logger.tag(TAG);
        logger.log("Unsupported presentation style " + section.getPresentStyle());
        list = CollectionsKt.emptyList();
        break;
      }
      case QUICKMOOD: {
        // Quick-mood items all go into one horizontal section, and the Arguments cap does not
        // apply on this path.
        Function0<List<BindableItem>> call = new Function0<List<BindableItem>>() {
          @Override
          public List<BindableItem> invoke() {
            Iterable items = sectionResult.getItems();
            // collectionSizeOrDefault sizes the new list from the source when it is a Collection
            // and uses 10 otherwise.
            ArrayList<BindableItem> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (ItemResult itemResult : (Iterable<ItemResult>) items) {
              mapped.add(SectionViewModelFactory.this.quickMoodFactory.createItem(ItemResultKt.withSectionId(itemResult, section.getId())));
            }
            return mapped;
          }
        };
        list = buildSection(sectionResult, call);
        break;
      }
      case LARGE: {
        // Large sections map each item through the single-card mapper and are likewise uncapped.
        Function0<List<BindableItem>> call2 = new Function0<List<BindableItem>>() {
          @Override
          public List<BindableItem> invoke() {
            Iterable items = sectionResult.getItems();
            ArrayList<BindableItem> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (ItemResult itemResult : (Iterable<ItemResult>) items) {
              mapped.add(SectionViewModelFactory.this.cardFactory.createCard(ItemResultKt.withSectionId(itemResult, section.getId())));
            }
            return mapped;
          }
        };
        list = buildSection(sectionResult, call2);
        break;
      }
      case EXPANDABLELIST: {
        // This factory adds no header, footer or cap to expandable lists; the section mapper
        // builds every row from the whole result.
        list = NullSafeKt.listOrEmpty(this.sectionFactory.toListItem(SectionItemsKt.withSectionId(sectionResult, section.getId())));
        break;
      }
      case STANDARD: {
        // Standard sections use the extended card mapper, not the single-card mapper of LARGE, and
        // also go into one horizontal section.
        Function0<List<BindableItem>> call3 = new Function0<List<BindableItem>>() {
          @Override
          public List<BindableItem> invoke() {
            Iterable items = sectionResult.getItems();
            ArrayList<BindableItem> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (ItemResult itemResult : (Iterable<ItemResult>) items) {
              mapped.add(SectionViewModelFactory.this.cardsFactory.createCard(ItemResultKt.withSectionId(itemResult, section.getId())));
            }
            return mapped;
          }
        };
        list = buildSection(sectionResult, call3);
        break;
      }
      case STANDARDLIST: {
        // Unlike the other styles, this mapper takes the item list as a parameter, because
        // buildItems hands it only the capped items.
        Function1<List<ItemResult>, List<BindableItem>> call4 = new Function1<List<ItemResult>, List<BindableItem>>() {
          @Override
          public List<BindableItem> invoke(List<ItemResult> itemResults) {
            Intrinsics.checkNotNullParameter(itemResults, "itemResults");
            ArrayList<BindableItem> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemResults, 10));
            for (ItemResult itemResult : itemResults) {
              mapped.add(SectionViewModelFactory.this.standardFactory.map(ItemResultKt.withSectionId(itemResult, section.getId())));
            }
            return mapped;
          }
        };
        // Only this style goes through buildItems, so only here do the cap, the header and the
        // footer apply.
        list = buildItems(sectionResult, call4);
      }
    }
    return (list);
  }

  /**
   * Wraps a whole section into one horizontal row. It maps every item eagerly through callback,
   * then passes the rows, the title, the subtitle and a show-all action to a SectionViewModel,
   * tagged with the section's tracking metadata.
   */
  private final List<BindableItem> buildSection(final SectionResult sectionResult, Function0<? extends List<? extends BindableItem>> callback) {
    final Section section = sectionResult.getModel();
    final List list = callback.invoke();
    final String title = section.getTitle();
    final String s = section.getSubTitle();
    // A missing subtitle becomes an empty string; the title is passed on as read.
    final String subTitle = (s != null) ? s : "";
    // Here the hint follows the flag alone, because no items were cut. buildItems also requires
    // that the cap removed some.
    final boolean showAllHint = this.arguments.getShowAllVisibleHint();
    // Closes over sectionResult, so a show-all tap reports this exact section to the
    // onShowAllClick callback.
    final class ShowAllAction extends Lambda implements Function0 {
      ShowAllAction() {
        super(0);
      }

      @Override
      public Object invoke() {
        invokeShowAll();
        return Unit.INSTANCE;
      }

      public final void invokeShowAll() {
        SectionViewModelFactory.this.arguments.getOnShowAllClick().invoke(sectionResult);
      }
    }
    final ShowAllAction showAllAction = new ShowAllAction();
    final SectionViewModel sectionViewModel = new SectionViewModel(sectionResult, list, title, subTitle, showAllHint, 6, showAllAction);
    final TrackingMeta trackingMeta = sectionResult.getTrackingMeta();
    return CollectionsKt.listOf(new HorizontalSectionListItem(sectionViewModel, trackingMeta));
  }

  /**
   * Holds the callbacks and limits shared by every mapper of one factory. Equality and hash cover
   * all six fields, and the handlers are compared by their own equals.
   */
  public static final class Arguments {
    private final MenuProvider<BaseItem> menuFactory;
    /**
     * -1 shows every item of a standard-list section; any other value caps how many are mapped
     * there.
     */
    private final int maxSectionVisibleItems;
    private final Function1<ListItem, Unit> onItemClick;
    private final Function2<ItemHost<BaseItem>, MenuItem, Unit> onMenuItemClick;
    private final Function1<SectionResult, Unit> onShowAllClick;
    /**
     * When true, show-all hints may appear on section headers, subject to the cut check in
     * buildItems.
     */
    private final boolean showAllVisibleHint;

    public Arguments() {
      // Mask 63 has all six low bits set (1+2+4+8+16+32), so every parameter takes its default:
      // no-op handlers, a new DefaultMenuFactory, no hint and -1, which shows every item.
      this(null, null, null, false, null, 0, 63, null);
    }

    /**
     * The wildcard types are cast away so the getters return the exact function types that the
     * mappers take.
     */
    public Arguments(Function1<? super ListItem, Unit> onItemClick, MenuProvider<BaseItem> menuFactory, Function2<? super ItemHost<BaseItem>, ? super MenuItem, Unit> onMenuItemClick, boolean showAllVisibleHint, Function1<? super SectionResult, Unit> onShowAllClick, int maxSectionVisibleItems) {
      super();
      // Each callback and the menu factory must be non-null, or these checks throw.
      Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
      Intrinsics.checkNotNullParameter(menuFactory, "menuFactory");
      Intrinsics.checkNotNullParameter(onMenuItemClick, "onMenuItemClick");
      Intrinsics.checkNotNullParameter(onShowAllClick, "onShowAllClick");
      this.onItemClick = (Function1<ListItem, Unit>) onItemClick;
      this.menuFactory = menuFactory;
      this.onMenuItemClick = (Function2<ItemHost<BaseItem>, MenuItem, Unit>) (Function2) onMenuItemClick;
      this.showAllVisibleHint = showAllVisibleHint;
      this.onShowAllClick = (Function1<SectionResult, Unit>) onShowAllClick;
      this.maxSectionVisibleItems = maxSectionVisibleItems;
    }

    // Default-arguments constructor: each bit set in mask replaces that parameter with its default
    public Arguments(Function1 onItemClick, MenuProvider menuFactory, Function2 onMenuItemClick, boolean showAllVisibleHint, Function1 onShowAllClick, int maxSectionVisibleItems, int mask, DefaultConstructorMarker marker) {
      // A fresh DefaultMenuFactory is made for each default. Since that class keeps identity
      // equality, two Arguments() instances differ in menuFactory and are not equal.
      this((mask & 1) != 0 ? NoOpItemClick.INSTANCE : onItemClick,
          (mask & 2) != 0 ? new DefaultMenuFactory() : menuFactory,
          (mask & 4) != 0 ? NoOpMenuItemHandler.INSTANCE : onMenuItemClick,
          (mask & 8) != 0 ? false : showAllVisibleHint,
          (mask & 0x10) != 0 ? NoOpShowAllClick.INSTANCE : onShowAllClick,
          (mask & 0x20) != 0 ? -1 : maxSectionVisibleItems);
    }

    public final int getMaxSectionVisibleItems() {
      return this.maxSectionVisibleItems;
    }

    public final MenuProvider<BaseItem> getMenuFactory() {
      return this.menuFactory;
    }

    public final Function1<ListItem, Unit> getOnItemClick() {
      return this.onItemClick;
    }

    public final Function2<ItemHost<BaseItem>, MenuItem, Unit> getOnMenuItemClick() {
      return this.onMenuItemClick;
    }

    public final Function1<SectionResult, Unit> getOnShowAllClick() {
      return this.onShowAllClick;
    }

    public final boolean getShowAllVisibleHint() {
      return this.showAllVisibleHint;
    }

    @Override
    public boolean equals(Object other) {
      // The same instance is equal at once; otherwise every field must match.
      if (this != other) {
        if (other instanceof Arguments) {
          Arguments arguments = (Arguments) other;
          if (Intrinsics.areEqual(this.onItemClick, arguments.onItemClick)
              && Intrinsics.areEqual(this.menuFactory, arguments.menuFactory)
              && Intrinsics.areEqual(this.onMenuItemClick, arguments.onMenuItemClick)
              && this.showAllVisibleHint == arguments.showAllVisibleHint
              && Intrinsics.areEqual(this.onShowAllClick, arguments.onShowAllClick)
              && this.maxSectionVisibleItems == arguments.maxSectionVisibleItems) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the fields in order with a multiplier of 31, adding the cap last without a multiply.
      // If all four object hashes were zero, hint true and cap -1 would give 1*31*31 - 1 = 960.
      int result = (this.onItemClick != null ? this.onItemClick.hashCode() : 0) * 31;
      result = (result + (this.menuFactory != null ? this.menuFactory.hashCode() : 0)) * 31;
      result = (result + (this.onMenuItemClick != null ? this.onMenuItemClick.hashCode() : 0)) * 31;
      result = (result + (this.showAllVisibleHint ? 1 : 0)) * 31;
      result = (result + (this.onShowAllClick != null ? this.onShowAllClick.hashCode() : 0)) * 31;
      return result + this.maxSectionVisibleItems;
    }

    @Override
    public String toString() {
      return "Arguments(onItemClick=" + this.onItemClick + ", menuFactory=" + this.menuFactory + ", onMenuItemClick=" + this.onMenuItemClick
          + ", showAllVisibleHint=" + this.showAllVisibleHint + ", onShowAllClick=" + this.onShowAllClick + ", maxSectionVisibleItems=" + this.maxSectionVisibleItems + ")";
    }
  }
}
