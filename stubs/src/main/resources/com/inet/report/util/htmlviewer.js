/* Stand-in for the report server's HTML viewer ($ is window.htmlviewer): its print prints the page. */
$.print = function() {
    window.print();
};
