// Stand-in for the platform's download listener: e() is told once the download screen starts.
package com.bridetra.platform.single.suspend;

public interface o {
    void e();
}
