/* Print via PDF: the viewer's print opens the report's PDF export, with the page's own query, instead of printing the HTML page. */
$.print = function() {
    var query = window.location.search;
    window.open( 'report' + ( query ? query + '&' : '?' ) + 'export_fmt=pdf' );
};
