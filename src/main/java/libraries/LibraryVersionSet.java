/*
 * Builds a space-separated list of name/version tokens from sets of LibraryVersion entries. The
 * constructor's set is turned into a fixed string once, and describe adds the holder's set as it
 * stands at each call. The holder must have been built with a Set target, because describe reads
 * it through snapshot.
 */
package libraries;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {
	public static String join(Set<LibraryVersion> libraries) {
		StringBuilder joiner = new StringBuilder();
		// Order follows the set's iterator, so a HashSet gives no fixed order. An empty set yields
		// an empty string, and an element that is not a LibraryVersion throws ClassCastException.
		for (Iterator<LibraryVersion> iterator = libraries.iterator(); iterator.hasNext(); ) {
			Object next = iterator.next();
			LibraryVersion library = (LibraryVersion) next;
			joiner.append(library.libraryName)
					.append('/')
					.append(library.version);
			// A space goes only between tokens, so two entries give name/version name/version with
			// no trailing space.
			if (iterator.hasNext())
				joiner.append(' ');
		}
		return joiner.toString();
	}

	public final String libraryString;
	public final CallbackHolder holder;

	public LibraryVersionSet(Set<LibraryVersion> libraries, CallbackHolder holder) {
		libraryString = join(libraries);
		this.holder = holder;
	}

	public final String describe() {
		// An empty holder set returns just the fixed string, with no trailing space. The holder
		// set is read on every call, so later additions appear.
		if (holder.snapshot().isEmpty())
			return libraryString;
		else {
			return libraryString + " " + join(holder.snapshot());
		}
	}

}
