/*
 * A serializable tree node that wraps any user object and keeps an ordered list of children plus a
 * link to its father. addChild appends the child and sets its father to this node. The father link
 * can only be set that way, so it always matches the child lists. Equality, hash code and text all
 * come from the user object.
 */
package cfc.common.objects;

import java.io.Serializable;
import java.util.Vector;

public class CFCTreeNode implements Serializable
{

  private Object userObject = null;
  private CFCTreeNode father = null;
  private Vector<CFCTreeNode> children = new Vector<CFCTreeNode>();

  public CFCTreeNode(Object userObject) {
    setUserObject(userObject);
  }

  private void setUserObject(Object userObject)
  {
    this.userObject = userObject;
  }

  public Object getUserObject()
  {
    return userObject;
  }

  private void setFather(CFCTreeNode father)
  {
    this.father = father;
  }

  public CFCTreeNode getFather()
  {
    return father;
  }

  public void addChild(CFCTreeNode child)
  {
    children.addElement(child);
    child.setFather(this);
  }

  public int getChildrenCount()
  {
    return children.size();
  }

  /**
   * Children keep the order in which they were added. An index outside 0..count-1 throws
   * ArrayIndexOutOfBoundsException.
   */
  public CFCTreeNode getChild(int index)
  {
    return children.elementAt(index);
  }

  /**
   * Only the user objects are compared. Father and children are ignored.
   */
  public boolean equals(Object obj) {
    if (obj == null)
      return false;

    CFCTreeNode node = (CFCTreeNode)obj;
    return (this.getUserObject().equals(node.getUserObject()));
  }

  public int hashCode() {
    return this.getUserObject().hashCode();
  }

  public String toString()
  {
    return this.getUserObject().toString();
  }
}
