/*
 * Starts an embedded Tomcat on a free port serving src/main/webapp under /app, then sends GET and
 * POST to one arbitrary path and asserts each reply carries the test page title, greeting and
 * client address.
 */
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.apache.catalina.startup.Tomcat;
import org.junit.Test;

/**
 * Deploys src/main/webapp in an embedded Tomcat, as the container joins it through web.xml, and
 * checks that any method on any path gets the test page.
 */
public class ServletsTestPageTest {

  @Test
  public void everyMethodOnAnyPathGetsTheTestPage() throws Exception {
    Tomcat tomcat = new Tomcat();
    tomcat.setBaseDir(new File("target/tomcat").getAbsolutePath());
    // Skips the container's default web.xml so only the webapp's own mappings handle requests.
    tomcat.setAddDefaultWebXmlToWebapp(false);
    // Port 0 lets the system choose a free port, read back later through getLocalPort.
    tomcat.setPort(0);
    tomcat.getConnector();
    tomcat.addWebapp("/app", new File("src/main/webapp").getAbsolutePath());
    tomcat.start();
    try {
      for (String method : new String[] {"GET", "POST"}) {
        URL url = new URL("http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/app/any/path");
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod(method);
        // The \A delimiter makes next() return the whole body as one token.
        try (Scanner body = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A")) {
          String page = body.next();
          assertTrue(method + ": " + page, page.contains("<TITLE>" + ServletsTestPage.TITLE + "</TITLE>")
              && page.contains("Congratulations, Apache Tomcat/")
              && page.contains("served a page for 127.0.0.1!"));
        }
      }
    } finally {
      // Runs even after a failed assertion, releasing the port and threads.
      tomcat.stop();
      tomcat.destroy();
    }
  }
}
