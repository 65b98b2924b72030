package com.telvedex.app.android.extensions

// Builds a map from only those pairs whose key and value are both non-null.
inline fun <reified K : Any, reified V : Any> mapOfNonNull(
    vararg pairs: Pair<K?, V?>
): Map<K, V> {
    // If keys repeat, toMap keeps the value from the last pair.
    return pairs.map { pair ->
        pair.first?.let { k ->
            pair.second?.let { v -> k to v }
        }
    }.filterNotNull()
        .toMap()
}
