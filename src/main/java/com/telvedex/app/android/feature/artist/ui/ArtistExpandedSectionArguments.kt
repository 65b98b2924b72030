/*
 * Carries the arguments across a Parcel. writeToParcel writes the three parcelables and then the
 * count in field order, and CREATOR reads them back in that same order, so the two methods must
 * change together.
 */
package com.telvedex.app.android.feature.artist.ui

import android.os.Parcel
import android.os.Parcelable
import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.feature.artist.domain.ArtistPaginatedListParameters
import com.telvedex.app.android.result.SectionResult

/**
 * What the artist page hands to an expanded section: the list parameters, the artist, the section
 * as loaded on the artist page and the section's total item count.
 */
data class ArtistExpandedSectionArguments(
    val id: ArtistPaginatedListParameters,
    val artist: Artist,
    val sectionResult: SectionResult,
    val realTotal: Int
) : Parcelable {

    /**
     * 0 means no file descriptors among the contents.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(id, flags)
        parcel.writeParcelable(artist, flags)
        parcel.writeParcelable(sectionResult, flags)
        parcel.writeInt(realTotal)
    }

    companion object CREATOR : Parcelable.Creator<ArtistExpandedSectionArguments> {
        override fun createFromParcel(parcel: Parcel): ArtistExpandedSectionArguments {
            // Reads with this class's loader so the nested parcelable classes resolve; if a null
            // was written for any of the three, !! throws NullPointerException.
            val loader = ArtistExpandedSectionArguments::class.java.classLoader
            return ArtistExpandedSectionArguments(
                parcel.readParcelable(loader)!!,
                parcel.readParcelable(loader)!!,
                parcel.readParcelable(loader)!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ArtistExpandedSectionArguments?> = arrayOfNulls(size)
    }
}
