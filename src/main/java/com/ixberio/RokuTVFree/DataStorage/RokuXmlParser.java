package com.ixberio.RokuTVFree.DataStorage;

import android.util.Xml;

import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

import remote.net.ChannelItem;
import remote.net.ChannelLogo;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This parses the roku string content to extract list of apps, links, tv info
 * Fragment callback is made to update the status.
 */
public class RokuXmlParser {

  /**
   *
   * Values read while parsing, used for putting data into Apps & Channels
   */
  public static String tvName;
  public static String isTv;
  public static String modelName;
  public static String powerMode;
  public static String deviceId;
  public static String deviceKey;
  public static String linkUrl;
  public static String linkTitle;
  public static String linkExtra;
  /**
   * Mode 0 stores device info and connects, mode 1 refreshes the grid and loads images, and mode 2
   * collects app links in readElements.
   */
  public int parseMode = 0;

  public RemoteFragment remoteFragment;

  /**
   * Constructor for the class - pass the fragment instance
   * @param fragment fragment callback
   */
  public RokuXmlParser(RemoteFragment fragment) {

    this.remoteFragment = fragment;
  }

  /**
   * This method is entry point to start parsing data
   * @param in input stream from connection
   * @throws XmlPullParserException unable to pull
   * @throws IOException unable to parse
   */
  public void parse(InputStream in) throws XmlPullParserException, IOException {
    try {
      XmlPullParser parser = Xml.newPullParser();
      // With namespaces off, tag names keep any prefix and are matched as written.
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
      parser.setInput(in, null);
      // This moves to the root start tag, so readElements begins on a START_TAG event.
      parser.nextTag();
      readElements(parser);
    } finally {

      // This block runs even when parsing throws, so the mode's callback still fires with whatever
      // the fields hold. The fields are static and never reset here, so values can remain from an
      // earlier parse.
      switch (parseMode) {
        case 0:
          HashMap<String, String> deviceData = new HashMap<>();
          deviceData.put("tv-Name", tvName);
          deviceData.put("power-mode", powerMode);
          ChannelStore.powerMode = powerMode;
          deviceData.put("friendly-model-name", modelName);
          deviceData.put("device-id", deviceId);
          deviceData.put("is-tv", isTv);
          // Entries are keyed by deviceKey, so a later parse with the same key replaces the
          // earlier map.
          ChannelStore.instance.deviceInfo.put(deviceKey, deviceData);
          remoteFragment.connectToRoku(deviceKey);
          break;
        case 1:

          remoteFragment.refreshChannelGrid();
          try {
            ChannelStore.instance.loadChannelImages();
          } catch (OutOfMemoryError out) {
            remoteFragment.showToast("App not getting required memory to download images.\nClose other unwanted apps & restart iRoku app");
          }

          break;
        case 2:

          break;
      }

      in.close();
    }

  }

  /**
   * This method reads the text from xml
   * @param parser xml pull parser
   * @return current text in the tag
   * @throws IOException error in parsing text
   * @throws XmlPullParserException error in xml tags
   */
  public final String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
    String result = "";
    // An empty element yields "" rather than null.
    if (parser.next() == XmlPullParser.TEXT) {
      result = parser.getText();

    }
    return result;
  }

  /**
   * This method pulls the tags to parse the xml late for content
   * @param parser xml pull parser
   * @throws XmlPullParserException error in xml tags
   * @throws IOException error in parsing text
   */
  public final void readElements(XmlPullParser parser) throws XmlPullParserException, IOException {
    String name;
    int event = parser.getEventType();
    while (event != XmlPullParser.END_DOCUMENT) {
      name = parser.getName();

      switch (event) {
        case XmlPullParser.START_DOCUMENT:

          break;
        case XmlPullParser.START_TAG:
          if (name.equalsIgnoreCase(getTagNames(1))) {
            ChannelStore.modelName = modelName = readText(parser);
          } else if (name.equalsIgnoreCase(getTagNames(2))) {
            tvName = readText(parser);
          } else if (name.equalsIgnoreCase(getTagNames(3))) {
            ChannelStore.deviceId = deviceId = readText(parser);

          } else if (name.equalsIgnoreCase(getTagNames(4))) {
            isTv = readText(parser);

          } else if (name.equalsIgnoreCase(getTagNames(5))) {
            powerMode = readText(parser);

          } else if (name.equalsIgnoreCase(getTagNames(6))) {
            // The first attribute is taken as the image file name, whatever it is called. An
            // element with no attributes makes this throw IndexOutOfBoundsException.
            String channelIcon = parser.getAttributeValue(0);
            String channelLabel = readText(parser);
            ChannelLogo channel = new ChannelLogo();
            channel.channelId = channelIcon;
            channel.label = channelLabel;
            // The list is only appended to here, so each parse adds to what it already holds.
            ChannelStore.instance.channels.add(channel);
          } else if (name.equalsIgnoreCase(getTagNames(7))) {
            linkTitle = readText(parser);

          } else if (name.equalsIgnoreCase(getTagNames(8))) {
            linkUrl = readText(parser);

          } else if (name.equalsIgnoreCase(getTagNames(9))) {
            linkExtra = readText(parser);

          }

          break;
        case XmlPullParser.END_TAG:

          if (parseMode==2) {

            if (name.equalsIgnoreCase(getTagNames(10))) {

              // The link fields hold the last values read, possibly from an earlier element.
              // linkExtra stays null until the element named by getTagNames(9) has been read, and
              // this call then throws.
              if (linkExtra.equalsIgnoreCase(getTagNames(11))) {
                ChannelItem antennaChannel = new ChannelItem();
                antennaChannel.channelName = linkUrl;
                antennaChannel.channelId = linkTitle;
                ChannelStore.instance.antennaChannels.add(antennaChannel);

              }

            }
          }
          break;
      }
      event = parser.next();
    }
  }

  public native String getTagNames(int key);
}
