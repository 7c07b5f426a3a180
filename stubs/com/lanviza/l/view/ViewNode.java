// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): the view-tree node under the name the view
// helpers use.
package com.lanviza.l.view;

public class ViewNode extends com.lanviza.util.viewtree.ViewNode {
}
