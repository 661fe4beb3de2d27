/*
 * Lets Glide's file loader open a File as a FileInputStream and close it again. open throws
 * FileNotFoundException when the file cannot be opened, and close expects the stream that open
 * returned.
 */
package unnamed;

import com.bumptech.glide.load.model.FileLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileInputStreamFetcher implements FileLoader.FileOpener {
  @Override
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  @Override
  public Object open(File data) throws FileNotFoundException {
    return new FileInputStream(data);
  }

  @Override
  public void close(Object data) throws IOException {
    ((InputStream) data).close();
  }
}
