package app.analytics;

import android.os.Bundle;

import callbacks.EventReceiver;

import collect.ConstantSet;

import measurement.EventListener;
import measurement.EventNameMapper;

public final class EventListenerAdapter implements EventListener {
    public final EventBridge bridge;

    public EventListenerAdapter(EventBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onEvent(long timestampMillis, Bundle params, String origin, String name) {
        // Only forward events explicitly added to the event set
        // Names not in eventNames are dropped; the set starts empty, so nothing is forwarded until
        // names are added.
        if (!bridge.eventNames.contains(name)) return;

        Bundle data = new Bundle();
        ConstantSet knownEvents = AnalyticsConstants.events;
        // Map the event name, keeping the original when there is no mapping
        String transformed = EventNameMapper.map(
                name,
                EventNameMapper.sourceNames,
                EventNameMapper.targetNames);
        // Falls back to the raw name when the mapper returns null.
        data.putString("events", transformed != null ? transformed : name);

        // Hand the event name to the receiver
        ((EventReceiver) bridge.measurementHost.value).receive(data.getString("events"));
    }
}
