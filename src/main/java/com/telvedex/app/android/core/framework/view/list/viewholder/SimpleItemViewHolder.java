/*
 * Headline row that runs the base bind for menu and click routing, then fills a title and subtitle
 * text view from the item's Displayable live data. Rows whose item is missing or not Displayable
 * leave both texts as they were. Each text observer applies one value and then calls
 * removeObservers on its live data. There is no icon and no highlight handling.
 */
package com.telvedex.app.android.core.framework.view.list.viewholder;

import android.view.View;
import android.widget.TextView;

import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView;
import com.telvedex.app.android.databinding.HeadlineItemBinding;
import com.telvedex.app.android.model.Displayable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SimpleItemViewHolder extends BaseItemViewHolder {

    @NotNull
    private final HeadlineItemBinding binding;

    public SimpleItemViewHolder(@NotNull HeadlineItemBinding binding, @NotNull ConfigurableListView listView, @NotNull AppData appData, @NotNull FragmentContextHolder contextHolder) {
        super(binding.getRoot(), listView, appData, contextHolder);

        this.binding = binding;
    }

    @Override
    public void bind(@Nullable BaseItemViewHolder.ViewHolderModel model, int position) {
        // Calling super first keeps the base menu and row click setup.
        super.bind(model, position);
        DiffableItem item = null;
        if(model != null) {
            item = model.getModel();
        }

        // Models without an item, or items that are not Displayable, skip the text updates and
        // keep the text from an earlier binding of this recycled holder.
        if (item != null && item instanceof Displayable) {
            class TitleObserver extends Lambda<Unit> implements Function2<CharSequence, EventLiveData<CharSequence>, Unit> {
                public final Unit invoke(CharSequence value, @NotNull EventLiveData<CharSequence> liveData) {
                    TextView titleView = binding.titleText;
                    titleView.setText(value);

                    titleView = binding.titleText;
                    // Only null or zero-length text hides the view, so a whitespace-only title
                    // stays visible, unlike the blank check in ListenItemViewHolder.
                    titleView.setVisibility((value == null || value.length() == 0)?View.GONE:View.VISIBLE);
                    // Removing the observers here means each bind applies only one value per text.
                    liveData.removeObservers();
                    return Unit.INSTANCE;
                }

                TitleObserver() {
                    super(2);
                }
            }
            ((com.telvedex.app.android.display.value.EventLiveData<CharSequence>) ((Displayable)item).getDisplayTitle(this.getContext())).observePersistently(new TitleObserver());

            class SubtitleObserver extends Lambda<Unit> implements Function2<CharSequence, EventLiveData<CharSequence>, Unit> {
                public final Unit invoke(CharSequence value, @NotNull EventLiveData<CharSequence> liveData) {
                    TextView subtitleView = binding.subtitleText;
                    subtitleView.setText(value);

                    subtitleView = binding.subtitleText;
                    // Subtitle uses the same rule as the title: set the text first, then hide it
                    // only when it is null or empty.
                    subtitleView.setVisibility((value == null || value.length() == 0)?View.GONE:View.VISIBLE);
                    liveData.removeObservers();
                    return Unit.INSTANCE;
                }

                SubtitleObserver() {
                    super(2);
                }
            }
            ((com.telvedex.app.android.display.value.EventLiveData<CharSequence>) ((Displayable)item).getDisplaySubtitle(this.getContext())).observePersistently(new SubtitleObserver());
        }
    }

    @NotNull
    public final HeadlineItemBinding getBinding() {
        return binding;
    }
}
