/*
 * Answers HTTP requests with a fixed HTML status page that reports the container's name and
 * version, the client's address and the current server time. service sets the content type, gets
 * the response writer, builds the whole page in one StringBuffer and writes it with a single
 * println.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Holds no per-request fields; every value a response needs is a local of service.
 */
public class ServletsTestPage extends HttpServlet {
  
  
  /**
   * Used both as the browser title and as the page's main heading.
   */
  public static final String TITLE = "Tomcat is Happy & Running";

  /**
   * Overriding service itself skips HttpServlet's dispatch to doGet, doPost and the rest, so every
   * HTTP method gets this same page.
   */
  public void service(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
	    // Here's where we set the content type of our return page
        res.setContentType("text/html");
        // The whole page is written with a single println()
        PrintWriter outStream = res.getWriter();
        // Returns the name and version of the servlet container
        String serverName = getServletConfig().getServletContext().getServerInfo();
        
        // The remote address is whatever peer the container reports, and the time is Date's
        // default text, in the server's own time zone.
        outStream.println(new StringBuffer()
                .append("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2//EN\">")
                .append("<HTML>")
                .append("<HEAD><STYLE>")
                .append("font{font-family:verdana, arial, helvetica, sans-serif; font-size:14px}")
                .append("h1{font-family: verdana, arial, helvetica, sans-serif; font-size: 24px}")
                .append("h2{font-family: verdana, arial, helvetica, sans-serif; font-size: 22px}")
                .append("h3{font-family: verdana, arial, helvetica, sans-serif; font-size: 20px}")
                .append("h4{font-family: verdana, arial, helvetica, sans-serif; font-size: 18px}")
                .append("</STYLE>")
                .append(" <TITLE>").append(TITLE).append("</TITLE>")
                .append(" <META NAME=\"Author\" CONTENT=\"").append(serverName).append("\">")
                .append("</HEAD>")
                .append("<BODY BGCOLOR=\"#FFFFFF\">")
                .append(" <CENTER>")
                .append("  <H1>").append(TITLE).append("</H1>")
                .append("  <H2>Congratulations, ").append(serverName)
                .append(" has successfully served a page for ").append(req.getRemoteAddr()).append("!</H2>")
                .append("  <H3>The Current Time is: <font color='#FF0000'>").append(new Date()).append("</font></H3>")
                .append(" </CENTER>")
                .append("</BODY>")
                .append("</HTML>")
                .toString());
    }
  
  
}
