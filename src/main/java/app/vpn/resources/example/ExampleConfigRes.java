/*
 * Holds one int constant, assigned in the static initializer.
 */
package app.vpn.resources.example;

public final class ExampleConfigRes {

    /** 2131755014 */
    public static final int example_vpn_config;

    static {
        example_vpn_config = 2131755014;
    }

}
