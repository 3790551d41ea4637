/*
 * Stand-in for Play services' Api (no Play services on this device): the token that names a
 * service to GoogleApiClient.Builder.addApi.
 */
package com.google.android.gms.common.api;

public final class Api {
}
