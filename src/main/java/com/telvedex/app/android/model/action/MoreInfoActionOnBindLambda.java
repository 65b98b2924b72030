/*
 * Click callback built in MoreInfoAction.onBind that opens a BottomSheetActionsDialog for the
 * model, listing the action's hiddenActions. On each call it hides the keyboard when an activity
 * is available. Then, only while the shared isShown flag is false, it creates the sheet, starts
 * the guide, shows the sheet and sets the flag. The dismiss listener resets the flag and clears
 * the guide, so a later tap can open the sheet again. After the sheet is shown, the guide is
 * pointed at its view with a message chosen by the model's type.
 */
package com.telvedex.app.android.model.action;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Artist;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Release;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.util.KeyboardUtils;
import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.dialog.BottomSheetActionsDialog;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;
import com.telvedex.app.android.feature.guide.GuideController;
import com.telvedex.app.android.model.ModelAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class MoreInfoActionOnBindLambda extends Lambda implements Function3 {
   final AppData appData;
   final Ref.BooleanRef isShown;
   final Context context;
   final MoreInfoAction moreInfoAction;
   final FragmentContextHolder contextHolder;
   final DiffableItem model;
   final GuideController guideController;

   @Override
   public Object invoke(Object view, Object holder, Object data) {
      // Bridges the untyped Function3 entry point to the typed invoke below and returns Unit as
      // Kotlin expects.
      this.invoke((View)view, (FragmentContextHolder)holder, (ModelAction.ActionData)data);
      return Unit.INSTANCE;
   }

   public final void invoke(View v, FragmentContextHolder it, ModelAction.ActionData actionData) {
      // When this returns null, keyboard hiding is skipped and the sheet logic still runs.
      BaseActivity activity = this.contextHolder.getLifecycleHelper();
      if(activity != null) {
         KeyboardUtils.Companion.hideKeyboardFromActivity(activity);
         }
      // the flag keeps a second tap from opening another sheet while one is showing
      if(!this.isShown.element) {
         final BottomSheetActionsDialog actionBottomSheetDialog = new BottomSheetActionsDialog(this.contextHolder, this.appData, this.model, this.moreInfoAction.hiddenActions, 0);
         actionBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface it) {
               // Resetting here is the only way a closed sheet can be opened again by a later tap.
               MoreInfoActionOnBindLambda.this.isShown.element = false;
               MoreInfoActionOnBindLambda.this.guideController.clear();
            }
         });
         // The guide is started before the sheet is shown; onDismiss clears it again.
         MoreInfoActionOnBindLambda.this.guideController.startGuide(contextHolder);
                 // The function passed here receives a View, named rootView, which is handed on to
                 // showGuideForView.
                 actionBottomSheetDialog.showOnShown(new Function1() {
                    @Override
                    public Object invoke(Object view) {
                       this.invoke((View)view);
                       return Unit.INSTANCE;
                       }

                    public final void invoke(View rootView) {
                       // Types are tested in order Track, Artist, Playlist, Release, with the
                       // generic item message otherwise; for example, a Playlist model gets the
                       // playlist message.
                       MoreInfoActionOnBindLambda.this.guideController.showGuideForView(rootView, actionBottomSheetDialog, model instanceof Track ?context.getString(R.string.player_contextual_welcome_menu_message_track):(model instanceof Artist ?context.getString(R.string.player_contextual_welcome_menu_message_artist):(model instanceof Playlist ?context.getString(R.string.player_contextual_welcome_menu_message_playlist):(model instanceof Release ?context.getString(R.string.player_contextual_welcome_menu_message_release):context.getString(R.string.player_contextual_welcome_menu_message_item)))));
                    }
                 });
         // The flag is set right after the show request, so a tap that comes before the sheet
         // appears is ignored as well.
         this.isShown.element = true;
         }

   }

   MoreInfoActionOnBindLambda(Ref.BooleanRef isShown, Context context, MoreInfoAction moreInfoAction, FragmentContextHolder contextHolder, AppData appData, DiffableItem model, GuideController guideController) {
      // Arity 3 matches the three arguments of Function3.
      super(3);
      this.isShown = isShown;
      this.context = context;
      this.moreInfoAction = moreInfoAction;
      this.contextHolder = contextHolder;
      this.appData = appData;
      this.model = model;
      this.guideController = guideController;
   }
}
