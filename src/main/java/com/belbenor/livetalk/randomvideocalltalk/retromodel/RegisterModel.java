package com.belbenor.livetalk.randomvideocalltalk.retromodel;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's reply to a registration.
 */
public class RegisterModel {
    public int id;
    public String name;
    @SerializedName("unique_id")
    public String uniqueId;
}
