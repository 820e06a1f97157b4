/*
 * Request body that Gson serializes with the item list under the key namearray and the survey id
 * under survey_id; the constructor sets both.
 */
package com.acme.dtsdealer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JointItemRequestBody {

    @SerializedName("namearray")
    @Expose
    public List<ItemData> data = null;
    @SerializedName("survey_id")
    @Expose
    public String surveyId;

    public JointItemRequestBody(String surveyId, List<ItemData> data) {
        this.surveyId = surveyId;
        this.data = data;
    }
}
