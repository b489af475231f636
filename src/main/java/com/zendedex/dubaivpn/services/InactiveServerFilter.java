package com.zendedex.dubaivpn.services;

import com.zendedex.dubaivpn.model.api_model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Predicate used by ping_ovpn's removeIf. Returning true removes the server from the list being
 * considered for selection.
 */
final class InactiveServerFilter extends Lambda implements Function1 {
    public static final InactiveServerFilter INSTANCE = new InactiveServerFilter();

    InactiveServerFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((api_model) obj);
    }

    /**
     * The status string is passed to StringsKt.startsWith unchanged. The returned flag decides whether this
     * server is removed.
     */
    public final Boolean invoke(api_model api_model) {
        return StringsKt.startsWith(api_model.getServerStatus(), "0", false);
    }
}
