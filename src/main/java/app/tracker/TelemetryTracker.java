/*
 * Reports VPN telemetry. It listens on the event bus, and for a CONNECTED event or a VPN error it
 * fetches a ConnectionSnapshot from the StateSource and sends either a delayed node-ping report or
 * a start_vpn report through the PingSender. Each send's callback passes an action and a bundle to
 * the current TrackerDelegate, which is built asynchronously from the repository at construction
 * and again on every ConfigChanged event. The delegate is replaced on the scheduler and read by
 * notifyDelegate, so both sides use the tracker's monitor. A new node ping is scheduled only when
 * no earlier one is still pending.
 */
package app.tracker;

import android.os.Bundle;
import android.text.TextUtils;

import bolts.Task;
import com.google.gson.Gson;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TelemetryTracker implements TrackerListener {
    public static final Logger LOG = Logger.create("Telemetry");
    public final AppRepository repository;
    public final TrackerDelegateFactory delegateFactory;
    public final LatencyProbe latencyProbe;
    public final PingSender pingSender;
    public final PingScheduler pingScheduler;
    public final Gson gson;
    public final StateSource stateSource;
    public final ScheduledExecutorService scheduler;

    /**
     * Null until the first repository load finishes; while it is null, notifyDelegate skips
     * tracking.
     */
    public volatile TrackerDelegate delegate;
    /**
     * Handle of the last scheduled node ping; scheduleNodePing checks it so that a second ping is
     * not queued while one is waiting or running.
     */
    public ScheduledFuture<?> pendingPing;

    public TelemetryTracker(
            AppRepository repository,
            TrackerDelegateFactory delegateFactory,
            LatencyProbe latencyProbe,
            PingSender pingSender,
            PingScheduler pingScheduler,
            Gson gson,
            EventBus eventBus,
            StateSource stateSource,
            ScheduledExecutorService scheduler
    ) {
        this.repository = repository;
        this.delegateFactory = delegateFactory;
        this.latencyProbe = latencyProbe;
        this.pingSender = pingSender;
        this.pingScheduler = pingScheduler;
        this.gson = gson;
        this.stateSource = stateSource;
        this.scheduler = scheduler;
        // Registration happens before the first delegate exists, so reports made right after
        // construction can find no delegate.
        eventBus.register(this);
        reloadDelegate();
    }

    public final void reloadDelegate() {
        // The load result becomes a delegate on the scheduler; if the load failed, getResult
        // returns null and the factory receives null.
        repository.load().continueWith(task -> {
            synchronized (TelemetryTracker.this) {
                delegate = delegateFactory.createDelegate(task.getResult());
            }
            return null;
        }, scheduler);
    }

    @Override
    public void onEvent(Object eventMessage) {
        if (eventMessage instanceof ConnectionEvent) {
            onConnectionChanged((ConnectionEvent) eventMessage);
        } else if (eventMessage instanceof SelectionParcel) {
            onVpnError((SelectionParcel) eventMessage);
        } else if (eventMessage instanceof ConfigChanged) {
            reloadDelegate();
        }
    }

    public final String getUserId(ClientInfo clientInfo) {
        return clientInfo == null ? "" : clientInfo.getUserId();
    }

    /**
     * Falls back to Fallbacks.defaultClientIp() when the client is null or its IP is null or
     * empty; for example, a ClientInfo whose IP is "" yields the default.
     */
    public final String getClientIp(ClientInfo clientInfo) {
        String clientIp =
                clientInfo == null ? "" : clientInfo.getClientIp();
        return TextUtils.isEmpty(clientIp) ? Fallbacks.defaultClientIp() : clientIp;
    }

    /**
     * The loop returns on its first pass, so this is the first device's id, or an empty string
     * when there is no client or no device.
     */
    public final String getDeviceId(ClientInfo clientInfo) {
        if (clientInfo != null) {
            for (ClientDevice clientDevice : clientInfo.getDevices()) {
                return clientDevice.getId();
            }
        }
        return "";
    }

    /**
     * Example: ("", "host") gives "host", and (null, null) gives "".
     */
    public final String firstNonEmpty(String a, String b) {
        if (!TextUtils.isEmpty(a)) {
            return a;
        } else if (!TextUtils.isEmpty(b)) {
            return b;
        } else {
            return "";
        }
    }

    /**
     * Prefers the first server node's name, then the first client device's name, and otherwise an
     * empty string. serverInfo must be non-null, because its node list is read without a check.
     */
    public final String resolveNodeName(ServerInfo serverInfo,
                                        ClientInfo clientInfo) {
        for (NodeEntry node : serverInfo.getNodes()) {
            return node.getName();
        }
        if (clientInfo != null) {
            for (ClientDevice device : clientInfo.getDevices()) {
                return device.getName();
            }
        }
        return "";
    }

    /**
     * Builds a start_vpn request from the snapshot with percent 100, code 0, empty free-text
     * fields and the error's tracker name as both error and errorName, then sends it on the given
     * executor. Unlike getClientIp, there is no fallback client IP here. Any exception, such as
     * one from a null error, becomes the Task's error and is not thrown to the caller.
     */
    public void sendConnectionEvent(ConnectionSnapshot cs,  VpnException error,
                                    Executor executor) {
        Task.call(() -> {
            String nodeName = resolveNodeName(cs.getServerInfo(), cs.getClientInfo());
            ClientInfo clientInfo = cs.getClientInfo();
            StartVpnRequest.Builder builder = new StartVpnRequest.Builder();
            builder.meta(cs.getMeta());
            builder.percent(100);
            builder.clientIp(clientInfo == null ? "" : clientInfo.getClientIp());
            builder.host(cs.getConnectionInfo().getClientHost());
            builder.node(nodeName);
            builder.notes("");
            builder.reason("");
            builder.details("");
            builder.comment("");
            builder.serverIp(cs.getServerInfo().getIp());
            builder.error(error.toTrackerName());
            builder.code(0);
            builder.errorName(error.toTrackerName());
            sendStartVpn(builder.build());
            return null;
        }, executor);
    }

    /**
     * Puts the serialized request in a Bundle under the internal action and data keys; when the
     * sender calls back, that callback's bundle goes to the delegate as start_vpn.
     */
    public final void sendStartVpn(StartVpnRequest startVpnRequest) {
        Bundle data = new Bundle();
        data.putString("internal_extra_action", "start_vpn");
        data.putString("internal_extra_data", gson.toJson(startVpnRequest));
        pingSender.send("start_vpn", data, "internal", bundle -> notifyDelegate("start_vpn", bundle));
    }

    /**
     * A null snapshot means there is no state to report, so the error is dropped.
     */
    public final void onVpnError(SelectionParcel parcel) {
        // With no executor given, Bolts runs the continuation on the thread that completes the
        // fetch. A failed fetch also gives a null result here, so the error is dropped in that
        // case too.
        stateSource.fetchState()
                .continueWith(task -> {
                    ConnectionSnapshot cs = task.getResult();
                    if (cs != null) {
                        sendConnectionEvent(cs, parcel.getError(), scheduler);
                    }
                    return null;
                });
    }

    public final void onConnectionChanged(ConnectionEvent connectionEvent) {
        // Only the CONNECTED status leads to a ping; every other status is ignored.
        if (ConnectionStatus.CONNECTED == connectionEvent.getStatus()) {
            stateSource.fetchState()
                    .continueWith(task -> {
                        ConnectionSnapshot cs = task.getResult();
                        if (cs != null) {
                            scheduleNodePing(
                                    cs.getServerInfo().getCountry(),
                                    cs.getServerInfo().getCity(),
                                    cs.getConnectionInfo().getClientHost(),
                                    cs.getConnectionInfo().getPublicIp(),
                                    cs.getClientInfo(),
                                    cs.getServerInfo(),
                                    cs.getMeta()
                            );
                        }
                        return null;
                    });
        }
    }

    /**
     * Unlike sendStartVpn, the delegate receives the ping result's own bundle rather than the
     * sender's, under node_ping, while the sender's type is perf. The scheduler is told about the
     * ping right after send returns, whether or not the callback has fired yet.
     */
    public final void sendNodePing(final String host, String node, NodePingResult pingResult) {
        Bundle data = new Bundle();
        data.putString("internal_extra_action", "node_ping");
        data.putString("internal_extra_data", gson.toJson(pingResult));
        pingSender.send(
                "perf",
                data,
                "internal",
                bundle -> notifyDelegate("node_ping", pingResult.toBundle())
        );
        pingScheduler.onPinged(host, node);
    }

    public void scheduleNodePing(String countryISO, String cityName, String clientHost, String publicIp, ClientInfo clientInfo,
                                 ServerInfo serverInfo, PingMeta pingMeta) {
        if (pendingPing == null || pendingPing.isDone()) {
            // The ping runs two seconds later on the scheduler. Its group is the client host, or
            // the public IP when the host is empty, and pingScheduler decides per group and node
            // whether a ping is due.
            pendingPing = scheduler.schedule(() -> {
                String node = resolveNodeName(serverInfo, clientInfo);
                String nodeGroup = firstNonEmpty(clientHost, publicIp);
                if (pingScheduler.shouldPing(nodeGroup, node)) {
                    String clientIp = getClientIp(clientInfo);
                    String uid = getUserId(clientInfo);
                    String deviceId = getDeviceId(clientInfo);
                    // The probe runs inside the scheduled task, so the ping is sent only after it
                    // returns.
                    long latency = latencyProbe.measure(node);
                    // noGroup is true when both clientHost and publicIp were empty; the whole
                    // ClientInfo is also embedded as JSON.
                    sendNodePing(nodeGroup, node, new NodePingResult.Builder()
                            .country(countryISO)
                            .city(cityName)
                            .clientIp(clientIp)
                            .userId(uid)
                            .deviceId(deviceId)
                            .node(node)
                            .latency(latency)
                            .noGroup(nodeGroup.isEmpty())
                            .action("node_ping")
                            .meta(pingMeta)
                            .group(nodeGroup)
                            .clientInfo(gson.toJson(clientInfo))
                            .build());
                }
            }, 2, TimeUnit.SECONDS);
        }
    }

    /**
     * Copies the delegate under the monitor and calls track outside it, so a slow delegate does
     * not hold up reloadDelegate; when no delegate exists yet, the event is only logged.
     */
    public final void notifyDelegate(String action, Bundle bundle) {
        TrackerDelegate invokeDelegate;
        synchronized (this) {
            invokeDelegate = delegate;
        }
        if (invokeDelegate != null) {
            LOG.debug("Has delegate. Insert");
            invokeDelegate.track(action, bundle);
        } else {
            LOG.debug("No tracking delegate. Skip");
        }
    }

    /**
     * Source of the current connection snapshot; callers treat a null result as nothing to report.
     */
    public interface StateSource {
        Task<ConnectionSnapshot> fetchState();
    }
}
