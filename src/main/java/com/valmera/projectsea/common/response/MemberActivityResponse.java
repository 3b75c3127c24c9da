/*
 * Wraps the activity object of a member activity reply. The getter returns null if the reply lacks
 * that key.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.MemberActivity;

public class MemberActivityResponse extends BaseResponse {

    @SerializedName("activity")
    private MemberActivity memberActivity;

    public MemberActivity getMemberActivity() {
        return memberActivity;
    }
}
