/** Stand-in for the AppLovin MAX SDK's MaxError: the error passed to failure callbacks. */
package com.applovin.mediation;

public interface MaxError {
}
