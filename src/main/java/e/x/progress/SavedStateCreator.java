/*
 * Parcelable creator that rebuilds the button's a_2 saved state from a parcel and allocates a_2
 * arrays of the requested size.
 */
package e.x.progress;

import android.os.Parcel;
import android.os.Parcelable;

import com.xiaochen.progressroundbutton.AnimDownloadProgressButton;

public final class SavedStateCreator implements Parcelable.Creator
{
    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return new AnimDownloadProgressButton.a_2(parcel, null);
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AnimDownloadProgressButton.a_2[i];
    }
}
