/*
 * A model action with the action string "ACTION_GENERAL_OPEN_MENU" and id -1. When it is bound to
 * a model that is a BaseItem, it publishes ActionData carrying a "more" title, a vertical-more
 * icon and a MoreInfoActionOnBindLambda click callback. Most ModelAction methods here just
 * delegate to the interface defaults; only onBind, getAction and getId supply their own results.
 * The callback reads hiddenActions from this instance, so the list given to the constructor is the
 * one handed to the bottom sheet it opens. Each onBind call creates its own GuideController and
 * shown flag, and these are shared only with that bind's callback.
 */
package com.telvedex.app.android.model.action;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.feature.guide.GuideController;
import com.telvedex.app.android.model.ModelAction;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;

public final class MoreInfoAction implements ModelAction {
    /**
     * Package-private so MoreInfoActionOnBindLambda can pass it to BottomSheetActionsDialog.
     */
    final List<ModelAction> hiddenActions;
    private final String action;

    @Override
    public EventLiveData<Resource<ActionData>> bind(View rootView, DiffableItem model, FragmentContextHolder contextHolder, AppData appData, Listener listener, Object payload, Boolean checkValid) {
        return ModelAction.super.bind(rootView, model, contextHolder, appData, listener, payload, checkValid);
    }

    @Override
    public void call(View rootView, DiffableItem model, FragmentContextHolder contextHolder, Listener listener, AppData appData, Object payload) {
        ModelAction.super.call(rootView, model, contextHolder, listener, appData, payload);
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public int getId() {
        return id;
    }

    private final DiffableItem model;


    @Override
    public boolean isEligible(DiffableItem model, AppData appData, FragmentContextHolder contextHolder) {
        return ModelAction.super.isEligible(model, appData, contextHolder);
    }

    @Override
    public EventLiveData<Pair<ModelAction, Boolean>> isEligibleAndValid(DiffableItem model, FragmentContextHolder contextHolder, AppData appData, Boolean checkValid) {
        return ModelAction.super.isEligibleAndValid(model, contextHolder, appData, checkValid);
    }

    @Override
    public boolean isSameItemAs(DiffableItem otherModel) {
        return ModelAction.super.isSameItemAs(otherModel);
    }

    @Override
    public EventLiveData<Pair<ModelAction, Boolean>> isValid(DiffableItem model, AppData appData, FragmentContextHolder contextHolder) {
        return ModelAction.super.isValid(model, appData, contextHolder);
    }

	@Override
	public EventLiveData<Resource<ActionData>> onBind(View rootView, final DiffableItem model, final FragmentContextHolder contextHolder, final ModelAction.Listener listener, final AppData appData, Object payload) {
		// starts without a value (Kotlin default-argument constructor)
		final EventLiveData e = new EventLiveData<>();
		// Made per bind and captured by the callback, so the controller that a tap starts is the
		// same one its dismiss listener clears.
		final GuideController guideController = new GuideController(appData);
		// the menu action is only offered for models that are BaseItems
		BaseItem item = model instanceof BaseItem ? (BaseItem) model : null;
		// For any other model, e is returned without a value, so observers receive no ActionData.
		if (item != null) {
			Context context = contextHolder.getHolderContext();
			String title = context.getString(R.string.general_more);
			Drawable drawable = context.getDrawable(R.drawable.ic_more_vert);
			// The Ref box lets the callback and its dismiss listener flip one shared flag; each
			// bind gets a fresh one starting at false.
			Ref.BooleanRef isShown = new Ref.BooleanRef();
			isShown.element = false;
			// The ActionData holds the action string, the item, the title, the icon and the
			// callback that runs when the action is triggered.
			ActionData data = new ActionData(getAction(), item, title, drawable,
					new MoreInfoActionOnBindLambda(isShown, context, this, contextHolder, appData, model, guideController));
			// postTo, unlike a direct set, can be called off the main thread.
			e.postTo(Resource.success(data));
		}
        return e;
    }

    @Override
    public ActionDisplay toDisplay(boolean useLightForeground, int width, boolean isSquareForm) {
        return ModelAction.super.toDisplay(useLightForeground, width, isSquareForm);
    }

    public MoreInfoAction(List<? extends ModelAction> hiddenActions, DiffableItem model) {
        this.action = "ACTION_GENERAL_OPEN_MENU";
        // A fixed id of -1 is what getId reports for every instance.
        this.id =-1;
        // The unchecked cast widens List<? extends ModelAction> to List<ModelAction>; the same
        // list object is stored.
        this.hiddenActions = (List<ModelAction>) hiddenActions;
        this.model = model;
	}

	private final int id;

}
