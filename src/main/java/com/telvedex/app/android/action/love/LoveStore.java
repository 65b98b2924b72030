/*
 * Declares a store that holds the like state of items and also acts as the handler for LoveAction.
 * Callers push changes through setLike and read them back from observeLikes as a stream of
 * item-id-to-UserLike maps. The default canHandle and handle bodies forward to the static
 * DefaultImpls helpers, so implementers get that behaviour unless they override it.
 */
package com.telvedex.app.android.action.love;

import com.telvedex.app.android.api.v1.model.BaseItemId;
import com.telvedex.app.android.api.v1.model.enums.UserLike;
import com.telvedex.app.android.action.ActionHandler;
import com.telvedex.app.android.action.model.ActionCheck;
import com.telvedex.app.android.action.model.ActionEvent;
import com.telvedex.app.android.love.action.LoveAction;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Keeps the like state of several baseItems
 */
public interface LoveStore extends ActionHandler<LoveAction> {
    /**
     * Notifies observers about the like state of several baseItems
     */
    Flow<Map<BaseItemId, UserLike>> observeLikes();

    /**
     * Updates the love state of a single baseItem.
     */
    void setLike(BaseItemId itemId, UserLike userLike);

    @Override
    default boolean canHandle(ActionCheck action) {
        return DefaultImpls.canHandle(this, action);
    }

    @Override
    default Flow<ActionEvent> handle(LoveAction action) {
        return DefaultImpls.handle(this, action);
    }

    final class DefaultImpls {
        public static boolean canHandle(LoveStore store, ActionCheck action) {
            // Accepts any LoveAction variant and nothing else; the action's availability flag is
            // not checked here.
            return action instanceof LoveAction;
        }

        public static Flow<ActionEvent> handle(LoveStore store, LoveAction action) {
            // By default this emits one empty event and completes, without using the action or the
            // store.
            return FlowKt.flowOf(ActionEvent.EmptyActionEvent.INSTANCE);
        }

        public static <T> Flow<ActionEvent> filterOutResult(LoveStore store, Flow<? extends T> $this$filterOutResult) {
            // Only forwards to the store's own filterOutResult, passing the receiver flow through
            // unchanged.
            return store.filterOutResult($this$filterOutResult);
        }
    }
}
