/*
 * Keeps the latest data received for each data ID in memory, mirrors it to a serialized cache file
 * in the working directory, and hands it to subscribers. Subscribers register for an exact ID or
 * for a pattern containing '*'. update stores the new data, rewrites the cache file and passes the
 * data to each exact subscriber and each matching wildcard subscriber, then queues them on a
 * daemon thread that calls their signal method one at a time. On class load the cache file is read
 * back and entries older than one day are dropped. All state is static and shared across the
 * process.
 */
package com.raltetec.registry.client;

import com.raltetec.registry.common.Revision;

import java.io.Externalizable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * All received data are stored in a <code>DataRepository</code> in order to inform subscribers.
 * <p>
 * <b>WARNING:</b> It should not be referenced by other classes directly.
 */
final class DataRepository {
    /**
     * The name is relative, so the file is read and written in the process's working directory.
     */
    static final String PERSISTENT_CACHE_FILE = "repository.dat";
    private static NotifierThread notifierThread = new NotifierThread();
    /**
     * Maps an exact data ID to its latest data and its subscribers; the concurrent map lets
     * updates and registrations run while save iterates over it.
     */
    private static final ConcurrentHashMap<String, Entry> entries = new ConcurrentHashMap<String, Entry>();
    /**
     * Keyed by the wildcard string as given, for example app.*; each value holds the compiled
     * pattern and its subscribers.
     */
    private static final ConcurrentHashMap<String, WildcardEntry> wildcards =
            new ConcurrentHashMap<String, WildcardEntry>();
    private static final Logger log = ConfigClientManager.logger();
    static {
        // Any failure while loading ends up here; the cache file is then deleted so the next start
        // begins empty, and entries put before the failure stay in memory.
        try {
            load();
        } catch (Exception e) {
            log.error("[Global] Failed to load data from persistent cache due to: " + e);
            // This may indicate that the cache has been corrupted, try
            // to remove it.
            try {
                new File(PERSISTENT_CACHE_FILE).delete();
                log.error("[Global] Persistent cache is removed.");
            } catch (Exception ex) {
                // Nothing to do here.
            }
        }
        // Daemon status means this thread alone does not keep the JVM running.
        notifierThread.setDaemon(true);
        notifierThread.start();
    }

    static void registerSubscriber(String dataId, Subscriber subscriber) {
        // A single '*' anywhere makes the ID a pattern; all other IDs go to the exact-match map.
        if (dataId.contains("*")) {
            // The dataId contains wildcards, so this subscriber needs to be
            // bound on all matched patterns. Maintains them in a separated
            // map.
            WildcardEntry wildcard = wildcards.get(dataId);
            if (null == wildcard) {
                // No previous registration for this group ID.
                wildcard = new WildcardEntry(dataId);
                // Adds or replaces the wildcard entry. It's safe because
                // operations are atomic on ConcurrentHashMap.
                wildcard.subscribers.add(subscriber);
                wildcards.put(dataId, wildcard);
            } else {
                wildcard.subscribers.add(subscriber);
            }
            // If any matched entry exists, the subscriber needs to be notified.
            for (Map.Entry<String, Entry> entry : entries.entrySet()) {
                // Stored data are replayed to the new wildcard subscriber for each ID the pattern
                // fully matches, so app.* matches app.db but not xapp.db.
                if (!wildcard.pattern.matcher(entry.getKey()).matches()) {
                    continue;
                }
                updateSubscriber(subscriber, entry.getKey(), entry.getValue().data);
            }
        } else {
            // getEntry creates an empty entry when needed, so a subscriber can register before any
            // data arrive and is then reached by the later update.
            Entry entry = getEntry(dataId);
            entry.subscribers.add(subscriber);
            UserData userData = entry.data;
            // Data already held are delivered at once; otherwise the subscriber waits for update.
            if (userData != null) {
                updateSubscriber(subscriber, dataId, userData);
            }
        }
    }

    /**
     * Passes the data to the observer synchronously, then queues the subscriber so the notifier
     * thread calls signal; subscribers of any other type are only logged.
     */
    private static void updateSubscriber(Subscriber subscriber, String dataId, RevisedData revisedData) {
        if (subscriber instanceof InternalSubscriberDataObserver) {
            // Calls update() synchronously to make sure that next data
            // transfer on this update was never to be interrupted.
            ((InternalSubscriberDataObserver) subscriber).update(dataId, revisedData);
            // Speed up this notification.
            notifySubscriber(subscriber);
        } else {
            log.fatal("[Internal] Subscriber " + subscriber 
                    + " is not an implementation of InternalSubscriberDataObserver.");
        }
    }

    /**
     * Stores the data as the new value for the ID, persists the whole repository, then notifies
     * exact subscribers followed by every wildcard subscriber whose pattern matches. A failure to
     * write the cache is logged and does not stop notification, and the method returns true in
     * every case.
     */
    static boolean update(String dataId, List<Object> data, Revision revision) {
        int count = 0;
        Entry entry = getEntry(dataId);
        // Assigning a new UserData to the volatile field makes the new data visible to concurrent
        // readers such as get and registerSubscriber.
        entry.data = new UserData(data, revision);
        try {
            // The whole map is rewritten on each update, not only this entry.
            save();
        } catch (IOException e) {
            log.error("[Global] Error in persisting cache: " + e);
        }
        // The copy-on-write list is iterated as a snapshot, so a subscriber added meanwhile is not
        // visited here.
        for (Subscriber subscriber : entry.subscribers) {
            updateSubscriber(subscriber, dataId, entry.data);
            ++count;
        }
        // Notify wildcard subscribers.
        for (Map.Entry<String, WildcardEntry> wildcard : wildcards.entrySet()) {
            if (!wildcard.getValue().pattern.matcher(dataId).matches()) {
                continue;
            }
            for (Subscriber subscriber : wildcard.getValue().subscribers) {
                updateSubscriber(subscriber, dataId, entry.data);
                ++count;
            }
        }
        // For trace.
        if (count == 0) {
            log.warn("[Internal] No subscriber for received data (ID: " + dataId + ").");
        } else {
            log.info("[Notify] " + count + " subscriber(s).");
        }

        return true;
    }

    /**
     * Returns at once: the subscriber is queued for the notifier thread, and is dropped when the
     * queue already holds 1000.
     */
    static void notifySubscriber(Subscriber subscriber) {
        notifierThread.notify(subscriber);
    }
    
    /**
     * Returns null both for an unknown ID and for an ID that has subscribers but no data yet.
     */
    static synchronized List<Object> get(String dataId) {
        Entry entry = entries.get(dataId);
        if (entry == null) {
            return null;
        }
        UserData userData = entry.data;
        if (userData == null) {
            return null;
        }
        return userData.getData();
    }

    /**
     * The first lookup avoids creating an entry; putIfAbsent then makes racing callers share one
     * Entry, so no subscriber list is replaced.
     */
    private static synchronized Entry getEntry(String dataId) {
        Entry entry = entries.get(dataId);
        if (entry != null) {
            return entry;
        }

        // Double check.
        entry = new Entry();
        Entry existent;
        if ((existent = entries.putIfAbsent(dataId, entry)) == null) {
            return entry;
        } else {
            return existent;
        }
    }

    /**
     * File layout, repeated for each entry that holds data: the data time as a long, the ID
     * string, then the Entry, which writes only its UserData. Entries without data are skipped, so
     * registrations alone are never persisted.
     */
    private static void save() throws IOException {
        FileOutputStream fileOutput = null;
        ObjectOutputStream output = null;
        try {
            // Opening the stream truncates the previous cache file.
            fileOutput = new FileOutputStream(PERSISTENT_CACHE_FILE);
            output = new ObjectOutputStream(fileOutput);
            for (Map.Entry<String, Entry> entry : entries.entrySet()) {
                // Ignore null data.
                UserData data = entry.getValue().data;
                if (data == null) {
                    continue;
                }
                output.writeLong(data.time.getTime());
                output.writeObject(entry.getKey());
                output.writeObject(entry.getValue());
            }
            output.close();
            fileOutput.close();
        } catch (FileNotFoundException e) {
            // The cache file can't be opened for writing.
        } catch (Exception e) {
            // Errors other than an unopenable file are logged here rather than thrown; the finally
            // block still closes both streams.
            log.error("Failed to save data to persistent cache due to: ", e);
        } finally {
            if (output != null) {
                output.close();
            }
            if (fileOutput != null) {
                fileOutput.close();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void load() throws IOException {
        FileInputStream fileInput = null;
        ObjectInputStream input = null;
        try {
            fileInput = new FileInputStream(PERSISTENT_CACHE_FILE);
            input = new ObjectInputStream(fileInput);
            // Records are read while available reports more bytes, each in the order save wrote
            // it: time, ID, then Entry.
            while (input.available() > 0) {
                try {
                    long time = input.readLong();
                    String key = (String) input.readObject();
                    // Serial object doesn't support generics.
                    Object object = input.readObject();
                    Entry entry = (Entry) object;
                    // The time written by save is set on the loaded data, so the expiry check
                    // below is judged by that value.
                    entry.data.time = new Date(time);
                    entries.put(key, entry);
                } catch (ClassCastException e) {
                    // The cache file is corrupted by other unknown programs.
                    log.warn("[Global] Corrupted entry in persistent cache is ignored.");
                } catch (ClassNotFoundException e) {
                    // The class can't be found, potential class modification
                    // after serialization.
                    log.warn("[Global] Unknown entry in persistent cache is ignored.");
                }
            }
        } catch (FileNotFoundException e) {
            // This is the first run, no cache file is available.
        } finally {
            if (input != null) {
                input.close();
            }
            if (fileInput != null) {
                fileInput.close();
            }
        }
        // Removes expired records.
        log.warn("[Global] Persistent cache is loaded successfully. (" + entries.size() + " entries)");
        // The cut-off is 24 hours before now: 1000 × 60 × 60 × 24 = 86,400,000 ms; data stamped
        // earlier are removed.
        Date deadLine = new Date(System.currentTimeMillis() - (1000 * 60 * 60 * 24));
        Iterator<Entry> iterator = entries.values().iterator();
        int countPurged = 0;
        while (iterator.hasNext()) {
            Entry entry = iterator.next();
            if (entry.data.time.before(deadLine)) {
                iterator.remove();
                ++countPurged;
            }
        }
        // The file is rewritten only when something was purged, so it then holds just the recent
        // entries.
        if (countPurged > 0) {
            log.warn("[Global] " + countPurged + " expired entries purged.");
            save();
        }
    }

    /**
     * The flag ends the notifier loop once the interrupt wakes the blocked take; subscribers still
     * queued are not signaled.
     */
    public static void shutdown() {
        notifierThread.setStop(true);
        notifierThread.interrupt();
    }
    
    private static class NotifierThread extends Thread {
        /**
         * Holds at most 1000 subscribers; the same subscriber can be queued several times and is
         * then signaled once per queued copy.
         */
        BlockingQueue<Subscriber> pending;
        private boolean isStop;
        
        public void setStop(boolean isStop) {
            this.isStop = isStop;
        }
        
        public NotifierThread() {
            pending = new LinkedBlockingQueue<Subscriber>(1000);
        }
        
        public void notify(Subscriber subscriber) {
            pending.offer(subscriber);
        }
        
        @Override
        public void run() {
            // Every signal runs on this one thread, so a slow observer delays all later ones;
            // calls over 1000 ms are logged.
            while (!isStop) {
                Subscriber subscriber = null;
                try {
                    subscriber = pending.take();
                } catch (InterruptedException e) {
                    log.error("[Global] Unexpected interruption in NotifierThread: " + e);
                }
                if (subscriber == null) {
                    continue;
                }
                // A subscriber of another type makes run return, so the thread ends and later
                // queued subscribers are not signaled.
                if (!(subscriber instanceof InternalSubscriberDataObserver)) {
                    log.fatal("[Internal] Subscriber " + subscriber 
                            + " is not an implementation of InternalSubscriberDataObserver!");
                    return;
                }
                // Records execution time of notification.
                long timeBefore = System.currentTimeMillis();
                ((InternalSubscriberDataObserver) subscriber).signal();
                long duration = System.currentTimeMillis() - timeBefore;
                if (duration > 1000) {
                    log.warn("[Trace] Subscriber data observer " + subscriber
                            + " consumes too much time. (" + duration + "ms)");
                }
            }
        }
    }
    
    private static class WildcardEntry {
        final transient Pattern pattern;
        final List<Subscriber> subscribers = new CopyOnWriteArrayList<Subscriber>();
        
        public WildcardEntry(String wildcard) {
            pattern = Pattern.compile(convertWildcardToRegex(wildcard));
        }
        
        /**
         * Builds an anchored regex: '*' becomes '.*', letters are copied, and every other
         * character is escaped with a backslash. Example: app.* becomes ^app\..*$.
         */
        private static String convertWildcardToRegex(String pattern) {
            StringBuilder result = new StringBuilder(pattern.length() + 16);
            result.append('^');
            for (int i = 0; i < pattern.length(); i++) {
                char c = pattern.charAt(i);
                if (c == '*') {
                    result.append(".*");
                } else if (!Character.isLetter(c)) {
                    result.append('\\');
                    result.append(c);
                } else {
                    result.append(c);
                }
            }
            result.append('$');
            return result.toString();
        }
    }

    /**
     * Externalizable writes only data; the subscriber list is rebuilt empty by the public
     * no-argument constructor, which Externalizable needs for reading.
     */
    private static class Entry implements Externalizable {
        volatile UserData data;
        final transient List<Subscriber> subscribers;
        private static final long serialVersionUID = 4830701315081836L;

        public Entry() {
            this.subscribers = new CopyOnWriteArrayList<Subscriber>();
        }

        @Override
        public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
            // A missing UserData class leaves data null instead of failing the whole read.
            try {
                data = (UserData) in.readObject();
            } catch (ClassNotFoundException e) {
                data = null;
                log.warn("Cache data is skipped in loading due to: " + e);
            }
        }

        @Override
        public void writeExternal(ObjectOutput out) throws IOException {
            out.writeObject(data);
        }
    }
}
