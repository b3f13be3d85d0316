/*
 * Sets up the client's log4j logger once, when the class is first loaded, and then creates the
 * single instance whose connection manager serves the static address, delivery and destroy calls.
 * The logger is configured from an XML file found through the current thread's context class
 * loader; without that file it gets a console appender at WARN level. If the root logger already
 * writes to a file, the client's own file log is moved into that file's directory so both logs sit
 * side by side. The singleton is assigned as the last step of the static block.
 */
package com.raltetec.registry.client;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;

import org.apache.log4j.Appender;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.DailyRollingFileAppender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * Global manager for lower-level resources in clients.
 * <p>
 * <b>WARNING:</b> It should be the last singleton to be finalized.
 * 
 */
public class ConfigClientManager {
    private static final String LOGGER_NAME = "com.raltetec.registry";
    private static final String LOGGER_CONFIG_FILE = "registryclient.log4j.xml";
    private static final String LOGGER_DEFAULT_LOG_FILE = "registry.client.log";
    private static final Logger logger = Logger.getLogger(LOGGER_NAME);

    private ConfigClientConnectionManager connectionManager = new ConfigClientConnectionManager();
    static ConfigClientManager singleton;
    static {
        // Create logger for client.
        URL url = Thread.currentThread().getContextClassLoader().getResource(LOGGER_CONFIG_FILE);
        // Only this logger gets the fallback console appender; the root logger is left as it is.
        if (url != null) {
            DOMConfigurator.configure(url);
        } else {
            logger.addAppender(new ConsoleAppender(new PatternLayout("%d %-5p [%t] %m%n")));
            logger.setLevel(Level.WARN);
        }

        // Check if this is embedded in a app.
        FileAppender inheritedFileAppender = getFileAppender(Logger.getRootLogger());
        // A file appender on the root logger means the host process already logs to a file, so the
        // client log follows it.
        if (inheritedFileAppender != null) {
            // Only the directory of the root's log file is kept; the client's own file name is
            // resolved inside it.
            String inheritedLogDir = new File(inheritedFileAppender.getFile()).getParent();
            FileAppender myFileAppender = getFileAppender(logger);
            // If the XML configuration gave this logger no file appender, a daily rolling one is
            // created with the default file name and a date suffix per day.
            if (myFileAppender == null) {
                try {
                    myFileAppender = new DailyRollingFileAppender(new PatternLayout("%m%n"),
                            LOGGER_DEFAULT_LOG_FILE, "'.'yyyy-MM-dd");
                    logger.addAppender(myFileAppender);
                } catch (IOException e) {
                    logger.warn("[Global] Default log file cannot be opened.", e);
                }
            }
            // Null here only when the default appender could not be opened, in which case the
            // client keeps its other appenders.
            if (myFileAppender != null) {
                // Example: root writing logs/app.log and a client file registry.client.log give
                // the absolute form of logs/registry.client.log; activateOptions reopens the
                // appender on that path.
                String file = new File(inheritedLogDir, myFileAppender.getFile()).getAbsolutePath();
                myFileAppender.setFile(file);
                myFileAppender.activateOptions();
            }
            logger.info("[Global] Logger is initialized along the root file log.");
        } else {
            logger.info("[Global] Logger is initialized successfully.");
        }
        singleton = new ConfigClientManager();
    }
    
    static void addServerAddress(String address) {
        singleton.connectionManager.addServerAddress(address);
    }
    
    static void deliver(Deliverable deliverable) {
        singleton.connectionManager.deliver(deliverable);
    }
    
    static void delivered(Deliverable delivered) {
        singleton.connectionManager.delivered(delivered);
    }
    
    static Logger logger() {
        return logger;
    }

    /**
     * Returns the first FileAppender, subclasses included, attached directly to the given logger,
     * or null when there is none; ancestor loggers are not searched.
     */
    private static FileAppender getFileAppender(Logger logger) {
        FileAppender fileAppender = null;
        Enumeration<?> e = logger.getAllAppenders();
        while ((null == fileAppender) && e.hasMoreElements()) {
            Appender appender = (Appender) e.nextElement();
            if (FileAppender.class.isInstance(appender)) {
                fileAppender = (FileAppender) appender;
            }
        }
        return fileAppender;
    }
        
    /**
     * Destroys all long-lived resources in the client.
     * <p>
     * <i>It should be the unique termination procedure invoked by upper classes.</i>
     */
    public static void destroy() {
        // Only the connection manager is released here; the logger and its appenders stay open.
        singleton.connectionManager.destroy();
    }
}
