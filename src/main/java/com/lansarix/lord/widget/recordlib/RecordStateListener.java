/*
 * Declares callbacks for elapsed recording time, the output file path, and start and stop events.
 */
package com.lansarix.lord.widget.recordlib;

public interface RecordStateListener {
    public void setElapsedTime(long elapsedTime);
    public void setOutputPath(String outputPath);
    public void start();
    public void stop();
}
