// Stand-in for AndroidPdfViewer's ScrollHandle (com.github.barteksc.pdfviewer), which no registry
// serves. The app passes none (null); the stand-in PDFView scrolls with a plain ScrollView.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
