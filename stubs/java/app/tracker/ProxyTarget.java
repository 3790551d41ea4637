/* Stand-in for the VPN SDK (served by no registry): the transport config being written (JSON). */
package app.tracker;

import org.json.JSONObject;

public class ProxyTarget extends JSONObject {
}
