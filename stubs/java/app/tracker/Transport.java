/* Stand-in for the VPN SDK (served by no registry): the transport ids. */
package app.tracker;

public enum Transport {
    hydra2
}
