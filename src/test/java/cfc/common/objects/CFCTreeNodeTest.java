/*
 * Builds a three-level tree of CFCTreeNode and checks the child count, access by index in
 * insertion order, and the parent links that addChild sets. It also checks that the root has no
 * parent and that a separate node with the same label is equal.
 */
package cfc.common.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CFCTreeNodeTest {

  @Test
  public void costruisceLAlberoELoPercorreInGiuEInSu() {
    CFCTreeNode radice = new CFCTreeNode("radice");
    CFCTreeNode figlio = new CFCTreeNode("figlio");
    CFCTreeNode nipote = new CFCTreeNode("nipote");
    radice.addChild(figlio);
    radice.addChild(new CFCTreeNode("secondo"));
    figlio.addChild(nipote);

    assertEquals(2, radice.getChildrenCount());
    assertEquals("secondo", radice.getChild(1).toString());
    assertSame(nipote, radice.getChild(0).getChild(0));
    // addChild sets the father link, so nipote climbs two levels back to radice.
    assertSame(radice, nipote.getFather().getFather());
    assertNull(radice.getFather());
    // A fresh node with no parent and no children equals figlio, which has both, so equality does
    // not depend on the tree links.
    assertEquals(new CFCTreeNode("figlio"), figlio);
  } // end of costruisceLAlberoELoPercorreInGiuEInSu
} // end of CFCTreeNodeTest
