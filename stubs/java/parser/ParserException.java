// Stand-in for a player-library internal (ParserException), named only by merged library code.
package parser;

public class ParserException extends java.io.IOException {
}
