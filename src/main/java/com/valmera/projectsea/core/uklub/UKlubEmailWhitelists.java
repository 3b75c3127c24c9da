package com.valmera.projectsea.core.uklub;

import com.valmera.projectsea.common.model.UKlubEmailWhitelist;
import com.valmera.projectsea.common.util.ObjectUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The UKlub university rules that the registration form and the profile edit share. Each whitelist
 * is an email domain with its universities; a university entry holds its "name" (sent to the
 * server) and "display_name" (shown; its name when missing). An email is valid when its domain is
 * a whitelisted one; a university matches an email when the university is listed under the
 * email's domain.
 */
public final class UKlubEmailWhitelists {
    public final ArrayList<UKlubEmailWhitelist> whitelists;
    /** Every university of every whitelist, in order, each with the index of its whitelist. */
    public final ArrayList<HashMap<String, String>> universities = new ArrayList<>();
    public final ArrayList<Integer> universityWhitelists = new ArrayList<>();

    public UKlubEmailWhitelists(ArrayList<UKlubEmailWhitelist> whitelists) {
        this.whitelists = whitelists == null ? new ArrayList<>() : whitelists;
        for (int i = 0; i < this.whitelists.size(); i++) {
            ArrayList<HashMap<String, String>> list = this.whitelists.get(i).getUniversities();
            if (list != null) {
                for (HashMap<String, String> university : list) {
                    universities.add(university);
                    universityWhitelists.add(i);
                }
            }
        }
    }

    /** The index of the whitelist of the email's domain, -1 when none. */
    public int whitelistOf(String email) {
        if (ObjectUtil.isNull(email) || email.indexOf('@') <= 0) {
            return -1;
        }
        String domain = email.substring(email.lastIndexOf('@') + 1);
        for (int i = 0; i < whitelists.size(); i++) {
            if (domain.equalsIgnoreCase(whitelists.get(i).getDomain())) {
                return i;
            }
        }
        return -1;
    }

    public boolean isValidEmail(String email) {
        return whitelistOf(email) >= 0;
    }

    public ArrayList<String> displayNames() {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < universities.size(); i++) {
            names.add(displayName(i));
        }
        return names;
    }

    public String name(int index) {
        return universities.get(index).get("name");
    }

    public String displayName(int index) {
        String displayName = universities.get(index).get("display_name");
        return ObjectUtil.isNull(displayName) ? name(index) : displayName;
    }

    /** The index of the university of that name, -1 when none. */
    public int indexOf(String name) {
        for (int i = 0; i < universities.size(); i++) {
            if (name != null && name.equals(name(i))) {
                return i;
            }
        }
        return -1;
    }

    public boolean matches(String email, int universityIndex) {
        return universityIndex >= 0 && universityWhitelists.get(universityIndex) == whitelistOf(email);
    }
}
