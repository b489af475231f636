/*
 * A list of api_model entries. The size and remove overrides only forward to ArrayList, with
 * remove(int) passing through removeAt, so they behave like a plain ArrayList.
 */
package com.zendedex.dubaivpn.model;

import java.util.ArrayList;

public final class Api_modelparse extends ArrayList<api_model> {
    private ArrayList<api_model> response;


    public final ArrayList<api_model> getResponse() {
        return response;
    }

    public int getSize() {
        return super.size();
    }

    public api_model removeAt(int index) {
        return super.remove(index);
    }

    public final api_model remove(int index) {
        return removeAt(index);
    }


    public final int size() {
        return getSize();
    }



    /**
     * These api_model overloads compare with api_model's equals, which is not overridden, so
     * matching is by object identity.
     */
    public boolean contains(api_model api_model) {
        return super.contains(api_model);
    }


    public int indexOf(api_model api_model) {
        return super.indexOf(api_model);
    }

    public int lastIndexOf(api_model api_model) {
        return super.lastIndexOf(api_model);
    }

    public boolean remove(api_model api_model) {
        return super.remove(api_model);
    }
}
