/*
 * Callback interface that receives a jsoup Node and an int depth, through head and through tail.
 */
package unnamed;

import org.jsoup.nodes.Node;

public interface NodeVisitor {
    void head(Node node, int depth);

    void tail(Node node, int depth);
}
