/*
 * Holds a coded age-group label and derives numeric bounds from the numbers in its name.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.util.ObjectUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AgeGroup {
    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    private int from;
    private int to;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }

    /**
     * Scans name for numbers such as 18 or 1,000. The first match sets from, and each later match
     * overwrites to. "18 - 24" gives 18 and 24, while "65+" sets from to 65 and leaves to at its
     * prior value, which is 0 on a new object. name must be non-null, because Pattern.matcher
     * throws on null.
     */
    public void calculateAgeRange() {
        Pattern pattern = Pattern.compile("\\d+(,\\d{3})*");
        Matcher matcher = pattern.matcher(name);
        int i = 0;
        while (matcher.find()) {
            if (i == 0) {
                from = ObjectUtil.convertStrToInt(matcher.group());
            } else {
                to = ObjectUtil.convertStrToInt(matcher.group());
            }
            i++;
        }
    }
}
