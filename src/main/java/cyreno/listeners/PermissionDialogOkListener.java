package cyreno.listeners;

import android.content.DialogInterface;

public class PermissionDialogOkListener implements DialogInterface.OnClickListener {

    public final EarnAppsClickListener owner;

    public PermissionDialogOkListener(EarnAppsClickListener owner) {
        this.owner = owner;
    }

    /**
     * The value of which is not read, so every button wired to this listener calls
     * startUsageAccessSettings on the owner's activity.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.startUsageAccessSettings();
    }
}
