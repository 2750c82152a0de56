/*
 * Final class with no members, so it holds no state.
 */
package com.selterex.app.ads.adapter;

public final class AdapterHolder {

}
