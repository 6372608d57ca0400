/*
 * Holds one permission name as a compile-time string constant.
 */
package com.zenvezo.scdcg;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "com.zenvezo.tjxd.openadsdk.permission.TT_PANGOLIN";
    }
}
