/*
 * Finds the visible fragment of an activity, reports whether the disconnect dialog fragment is
 * already attached, and attaches it. The search and the attach both use the shared tag
 * disConnecntFragmentTag. Calling checkIsShowDisconnectDialogFragment before
 * showDisconnectDialogFragment therefore avoids adding a second copy. Exceptions during lookup and
 * attach are swallowed and reported as null.
 */
package com.dorvarix.android.up.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.dorvarix.android.up.activity.ULDisconnectDialogFragment;

import java.util.Iterator;
import java.util.List;

public class DisconnectUtil {
    /**
     * This field is public and mutable. Changing it changes the tag that both the search and the
     * attach use, and dialogs already attached under the old tag are then no longer found.
     */
    public static String disConnecntFragmentTag = "ULDisconnectDialogFragment";

    public static Fragment getCurrentFragment(FragmentActivity mainActivity) {
        Fragment currentFragment = null;
        try {
            List<Fragment> fragmentList = mainActivity.getSupportFragmentManager().getFragments();
            if (fragmentList != null && fragmentList.size() > 0) {

                // Returns the first visible fragment in the manager's list order, which is not
                // necessarily the topmost one; the result stays null when none is visible.
                for (Fragment fragment : fragmentList) {
                    if (fragment.isVisible()) {
                        currentFragment = fragment;
                        break;
                    }

                }
            }
        }catch (Exception e) {
            e.fillInStackTrace();
        }


        return currentFragment;
    }

    /**
     * With a current fragment, its child manager and the activity manager are searched; only the
     * activity manager is checked when the fragment is null.
     */
    public static Boolean checkIsShowDisconnectDialogFragment(FragmentActivity mainActivity, Fragment currentFragment) {
        // Starts as false, so the result is never null.
        Boolean isShowDisconnectDialogFragment = false;
        if (currentFragment != null) {
            if (currentFragment.getChildFragmentManager().findFragmentByTag(disConnecntFragmentTag) != null
                    || (mainActivity != null && mainActivity.getSupportFragmentManager().findFragmentByTag(disConnecntFragmentTag) != null)) {
                isShowDisconnectDialogFragment = true;
            }
        } else {
            if (mainActivity != null && mainActivity.getSupportFragmentManager().findFragmentByTag(disConnecntFragmentTag) != null) {
                isShowDisconnectDialogFragment = true;
            }
        }
        return isShowDisconnectDialogFragment;
    }

    public static ULDisconnectDialogFragment showDisconnectDialogFragment(FragmentActivity currentFragment, Fragment fragment, ULDisconnectDialogFragment.DisconnectDialogCallback disconnectDialogCallback) {
        ULDisconnectDialogFragment disconnectDialogFragment = null;

        try {
            disconnectDialogFragment = ULDisconnectDialogFragment.newInstance(currentFragment, fragment, disconnectDialogCallback);

            FragmentTransaction fragmentTransaction = currentFragment.getSupportFragmentManager()
                    .beginTransaction();
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    // Places the dialog in android.R.id.content under the shared tag and puts it
                    // on the back stack, so Back removes it. commit schedules the transaction
                    // rather than running it at once.
                    fragmentTransaction.add(
                            android.R.id.content, disconnectDialogFragment, disConnecntFragmentTag)
                    .addToBackStack(null)
                    .commit();
        } catch (Exception e) {
            e.fillInStackTrace();
            // Any failure while creating or adding the dialog yields null, so callers must check
            // the result before using it.
            return null;
        }

        return disconnectDialogFragment;

    }
}
