/*
 * Reads the current level id and mall name from the fragment arguments and lists the SDK's levels
 * as single-choice items, with the matching level pre-checked. A tap sends an app-scoped broadcast
 * with that level number and closes the dialog.
 */
package com.valmera.projectsea.core.wayfinding.merchant;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.galvetro.sdk.LocaleHelper;
import com.galvetro.sdk.SDK;
import com.galvetro.sdk.data.db.realm.Level;
import com.valmera.projectsea.common.content.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * The merchant map's floor picker: the mall's levels (the venue SDK's), the one shown on the map
 * checked. A chosen level is broadcast to the map screen as "selected_mall_floor".
 */
public class MallFloorDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // -100 is the default when no id was passed, and the same value is broadcast for a level
        // with no number.
        int currentLevelId = args.getInt("current_level_id", -100);
        List<Level> levels = SDK.getInstance().getDataApi().getLevels();
        if (levels == null) {
            levels = new ArrayList<>();
        }
        // A final copy is needed because levels is reassigned above, and the click lambda can only
        // capture an effectively final variable.
        final List<Level> shown = levels;
        String[] names = new String[shown.size()];
        int checked = -1;
        for (int i = 0; i < shown.size(); i++) {
            names[i] = LocaleHelper.getName(requireContext(), shown.get(i).getName());
            // getLevel gives an Integer, and the == comparison unboxes it, so the null check keeps
            // that comparison from throwing.
            if (shown.get(i).getLevel() != null && shown.get(i).getLevel() == currentLevelId) {
                checked = i;
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("mall_name"))
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    Integer level = shown.get(which).getLevel();
                    Intent intent = new Intent(Constants.WAY_FINDING_CHANGE_MALL_FLOOR_FILTER);
                    // setPackage keeps the broadcast inside this app.
                    intent.setPackage(requireContext().getPackageName());
                    intent.putExtra("selected_mall_floor", level == null ? -100 : level);
                    requireContext().sendBroadcast(intent);
                    dismiss();
                })
                .create();
    }
}
