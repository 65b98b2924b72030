/*
 * Bottom-sheet dialog that lists a Menu's items in a vertical RecyclerView. A MenuViewModel builds
 * one row model per item and also handles tracking. Clicks flow from a row model to the view
 * model's callback, then to onItemClick, which dismisses the sheet and forwards the item to the
 * listener set by showWithItemListener. show and dismiss each also record a tracking event. The
 * binding and content view are built in the constructor, so the dialog is ready before show.
 */
package com.telvedex.app.android.core.framework.dialogs.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.R;
import com.telvedex.app.android.menu.action.Menu;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.core.framework.binding.recyclerview.SimpleListAdapter;
import com.telvedex.app.android.core.framework.dialog.BaseBottomSheetDialog;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.databinding.RecyclerListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MenuDialog extends BaseBottomSheetDialog {
    private final RecyclerListBinding binding;
    private final MenuViewModel viewModel;
    private Function1<? super MenuItem, Unit> onItemSelected;

    @Override
    protected MenuViewModel getUiEventHandler() {
        return this.viewModel;
    }

    // Default-argument constructor: when bit 8 of the mask is set, the last argument defaults to 0
    public MenuDialog(final Menu menu, final Context context, final TrackingModule trackers, final int n, final int mask, final DefaultConstructorMarker marker) {
        // For example, with mask 8 the passed n is ignored and 0 is used; with mask 0, n passes
        // through unchanged.
        this(menu, context, trackers, (mask & 8) != 0 ? 0 : n);
    }

    public MenuDialog(final Menu menu, final Context context, final TrackingModule trackers, final int n) {
        super(context, trackers, n);
        // The lambda reads onItemSelected at click time rather than capturing it now, so the
        // listener assigned later by showWithItemListener is the one that receives the item.
        this.viewModel = new MenuViewModel(menu, trackers, item -> {
            onItemClick(item);
            return Unit.INSTANCE;
        });
        this.onItemSelected = DefaultItemListener.INSTANCE;
        final ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_bottom_sheet_menu, (ViewGroup) null, false);
        this.binding = (RecyclerListBinding) inflated;
        final RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        final RecyclerView recyclerView2 = this.binding.recyclerView;
        recyclerView2.setAdapter(new SimpleListAdapter());
        // The view model is bound into the layout, and the layout supplies the rows to the
        // SimpleListAdapter.
        this.binding.setSectionViewModel(this.getUiEventHandler());
        final View root = this.binding.getRoot();
        this.setContentView(root);
    }

    private final void onItemClick(final MenuItem item) {
        // Dismissing first means trackMenuDismissed runs before the caller's listener sees the
        // item.
        dismiss();
        this.onItemSelected.invoke(item);
    }

    public final void showWithItemListener(final Function1<? super MenuItem, Unit> onItemSelected) {
        this.onItemSelected = onItemSelected;
        this.show();
    }

    @Override
    public void show() {
        // The shown event is tracked only after super.show() returns, and likewise the dismissed
        // event after super.dismiss().
        super.show();
        this.getUiEventHandler().trackMenuShown();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.getUiEventHandler().trackMenuDismissed();
    }
}
