/*
 * Declares the suspend-style operations on two tables. One holds collection work requests, which
 * are stored, fetched by collection id and deleted. The other holds item records keyed by item id
 * and type, also stored, fetched and deleted. Each method takes a Continuation and returns either
 * its result or the coroutine suspension marker.
 */
package com.telvedex.app.android.offline.room.dao;

import com.telvedex.app.android.offline.room.models.crossrefs.ItemDownloadedAtRelation;
import com.telvedex.app.android.offline.workers.PlayableCollectionWorkerRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PlayableCollectionRequestDao {
   Object insertRequest(PlayableCollectionWorkerRequest request, Continuation<? super Unit> completion);

   Object insertDownloadedItem(ItemDownloadedAtRelation item, Continuation<? super Unit> completion);

   Object getRequestByCollectionId(String collectionId, Continuation<? super PlayableCollectionWorkerRequest> completion);

   Object getDownloadedItem(String itemId, String itemType, Continuation<? super ItemDownloadedAtRelation> completion);

   Object deleteRequest(PlayableCollectionWorkerRequest request, Continuation<? super Unit> completion);

   Object deleteDownloadedItem(ItemDownloadedAtRelation item, Continuation<? super Unit> completion);
}
