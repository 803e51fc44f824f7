/*
 * Pairs a FileInputStream with the File it reads: the stream goes to the base class and getFile
 * returns the file.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class FileBackedInputStream extends InputStreamBase implements FileProvider {
	public final File file;

	public FileBackedInputStream(FileInputStream fileInputStream, File file) {
		super(fileInputStream);
		this.file = file;
	}

	@Override // unnamed.FileProvider
	public final File getFile() {
		return this.file;
	}
}
