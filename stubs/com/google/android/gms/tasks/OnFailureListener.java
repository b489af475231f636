package com.google.android.gms.tasks;

/** Stand-in for the Play services OnFailureListener. */
public interface OnFailureListener {
    void onFailure(Exception e);
}
